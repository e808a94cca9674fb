/*
 * Tests the mod end to end over a temporary config folder. Each check builds a fresh mod, posts
 * AddPackFindersEvent on its bus and reads the single server data pack it offers. The checks cover
 * the pack's fixed identity, the structure set files built from default and configured TOML, and
 * which paths and namespaces the pack answers. They also check that a pack opened earlier keeps
 * its text after the config changes. open() writes the TOML before packs() builds the mod.
 */
package sysavo;

import static net.minecraft.server.packs.PackType.CLIENT_RESOURCES;
import static net.minecraft.server.packs.PackType.SERVER_DATA;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SysaVoModTest {
    @TempDir
    Path config;

    // Loads the mod over the temporary config folder as the start does.
    private List<Pack> packs(PackType type) {
        // Each call makes a new context and mod, so each call gets its own event bus.
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(this.config);
        new SysaVoMod(context);
        List<Pack> packs = new ArrayList<>();
        // The lambda acts as the pack repository: every source the mod adds is asked to load its
        // packs straight into the list.
        context.getModEventBus().post(new AddPackFindersEvent(type, source -> source.loadPacks(packs::add)));
        return packs;
    }

    private PackResources open(String toml) throws Exception {
        if (toml != null) {
            // With null no file is written, so in a fresh folder every setting takes its default.
            Files.writeString(this.config.resolve("create_pillagers_arise-common.toml"), toml);
        }
        // get(0) relies on the mod offering exactly one server data pack, as the first test
        // checks.
        Pack pack = packs(SERVER_DATA).get(0);
        return pack.resources().open(pack.id());
    }

    private static ResourceLocation location(String id) {
        return ResourceLocation.fromNamespaceAndPath(SysaVoMod.MODID, "worldgen/structure_set/" + id + ".json");
    }

    private static String file(PackResources pack, String id) throws Exception {
        // Reads the whole file as text in the platform's default charset.
        return new String(pack.m_214146_(SERVER_DATA, location(id)).get().readAllBytes());
    }

    private static String placement(int spacing, int separation) {
        // The four spaces match the depth of the placement keys in the built JSON.
        return "\"spacing\": " + spacing + ",\n    \"separation\": " + separation + "\n";
    }

    @Test
    void offersOneFixedTopPackForServerData() {
        List<Pack> packs = packs(SERVER_DATA);
        Pack pack = packs.get(0);
        // Comparing two lists lets one assertion report every field that differs.
        assertEquals(List.of(1, "create_pillagers_arise_configured_structures", true, true, Pack.Position.TOP, SERVER_DATA),
                List.of(packs.size(), pack.id(), pack.required(), pack.fixedPosition(), pack.position(), pack.type()));
        // Asked for client resources, the mod adds no pack.
        assertEquals(List.of(), packs(CLIENT_RESOURCES));
    }

    @Test
    void buildsFilesFromSettings() throws Exception {
        PackResources defaults = open(null);
        for (StructureSetDefinition definition : StructureSetDefinitions.ALL) {
            String json = file(defaults, definition.id());
            // The closing bracket right after the weight shows the structure is the list's only
            // entry.
            assertTrue(json.contains(":" + definition.id() + "\", \"weight\": 1}]"));
            assertTrue(json.contains(placement(definition.defaultSpacing(), definition.defaultSeparation())));
        }

        // The camp is expected to list no structures. The tower's separation 10 is expected as 7,
        // one under its spacing 8. The fort's spacing 0 is expected to fall back to its defaults,
        // 64 and 24.
        PackResources configured = open("""
                structures.pillager_camp.enabled = false
                structures.pillager_tower = {spacing = 8, separation = 10}
                structures.pillager_fort.spacing = 0
                """);
        assertTrue(file(configured, "pillager_camp").contains("\"structures\": [],"));
        assertTrue(file(configured, "pillager_tower").contains(placement(8, 7)));
        assertTrue(file(configured, "pillager_fort").contains(placement(64, 24)));
    }

    @Test
    void servesOnlyItsOwnFiles() throws Exception {
        PackResources pack = open(null);
        // Only pack.mcmeta is served at the root, with pack_format 15; other root files and nested
        // paths give null.
        assertTrue(new String(pack.m_8017_("pack.mcmeta").get().readAllBytes()).contains("\"pack_format\": 15,"));
        assertNull(pack.m_8017_("pack.png"));
        assertNull(pack.m_8017_("data", "pack.mcmeta"));
        // A known location under the wrong pack type, or an unknown id, gives null rather than a
        // supplier.
        assertNull(pack.m_214146_(CLIENT_RESOURCES, location("pillager_camp")));
        assertNull(pack.m_214146_(SERVER_DATA, location("missing")));
        // A sibling-looking prefix and another namespace list nothing.
        List<ResourceLocation> listed = new ArrayList<>();
        PackResources.ResourceOutput output = (location, supplier) -> listed.add(location);
        pack.m_8031_(SERVER_DATA, SysaVoMod.MODID, "worldgen", output);
        pack.m_8031_(SERVER_DATA, SysaVoMod.MODID, "worldgen/structure", output);
        pack.m_8031_(SERVER_DATA, "minecraft", "worldgen", output);
        // The worldgen listing yields every set's file once, in the order of ALL.
        assertEquals(StructureSetDefinitions.ALL.stream().map(definition -> location(definition.id())).toList(), listed);
        // Namespaces are reported for server data only.
        assertEquals(Set.of(SysaVoMod.MODID), pack.m_5698_(SERVER_DATA));
        assertEquals(Set.of(), pack.m_5698_(CLIENT_RESOURCES));
    }

    @Test
    void keepsOpenedFilesUntilReopened() throws Exception {
        // before is read only after the config says 60, yet must still show 50 with the camp's
        // default separation 12. So a pack's text does not follow later config changes.
        PackResources before = open("structures.pillager_camp.spacing = 50");
        PackResources after = open("structures.pillager_camp.spacing = 60");
        assertTrue(file(before, "pillager_camp").contains(placement(50, 12)));
        assertTrue(file(after, "pillager_camp").contains(placement(60, 12)));
    }
}
