/*
 * Mod entry point: reading SysaVoConfig.SPEC forces that class to initialise and build its spec,
 * which is registered as a common config under a fixed file name. The constructor also adds the
 * pack finder listener to the mod event bus.
 */
package sysavo;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(SysaVoMod.MODID)
public final class SysaVoMod {
    public static final Logger LOGGER = LogManager.getLogger(SysaVoMod.class);
    public static final String MODID = "create_pillagers_arise";

    public SysaVoMod(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.COMMON, SysaVoConfig.SPEC, "create_pillagers_arise-common.toml");
        context.getModEventBus().addListener(ConfiguredStructureSetPack::addPackFinders);
        LOGGER.info("Loading Create: Pillagers Arise");
    }
}
