// Stand-in for the server's part: loads the mod and prints the server data packs it offers.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import sysavo.SysaVoMod;

public final class ServerStart {
    private ServerStart() {
    }

    public static void main(String[] args) {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(Path.of("config"));
        new SysaVoMod(context);
        // The game's server loads every kind of data from a pack; this stub lists only
        // worldgen/structure_set files, plus pack.mcmeta.
        context.getModEventBus().post(new AddPackFindersEvent(PackType.SERVER_DATA, source -> source.loadPacks(pack -> {
            System.out.println("pack " + pack.id() + ": " + pack.info().description().text());
            try (PackResources resources = pack.resources().open(pack.id())) {
                print("pack.mcmeta", resources.m_8017_("pack.mcmeta"));
                for (String namespace : resources.m_5698_(PackType.SERVER_DATA)) {
                    resources.m_8031_(PackType.SERVER_DATA, namespace, "worldgen/structure_set", ServerStart::print);
                }
            }
        })));
    }

    private static void print(Object name, IoSupplier<InputStream> file) {
        try (InputStream in = file.get()) {
            System.out.println(name + "\n" + new String(in.readAllBytes()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
