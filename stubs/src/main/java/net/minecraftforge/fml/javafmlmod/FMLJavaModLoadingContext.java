// Stand-in for Forge's loading context: a mod event bus and configs read from one folder.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public final class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = BusBuilder.builder().build();
    private final Path configFolder;

    public FMLJavaModLoadingContext(Path configFolder) {
        this.configFolder = configFolder;
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // A missing file gives an empty config, so every value reads its default.
        spec.setConfig(new TomlParser().parse(this.configFolder.resolve(fileName), FileNotFoundAction.READ_NOTHING));
    }
}
