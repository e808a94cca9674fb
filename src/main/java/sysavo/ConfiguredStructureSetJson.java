/*
 * Renders one structure set as JSON: the mod's structure at weight 1, or an empty list when
 * disabled, placed by random_spread with the definition's salt and the given spacing and
 * separation.
 */
package sysavo;

public final class ConfiguredStructureSetJson {
    private ConfiguredStructureSetJson() {
    }

    public static String build(StructureSetDefinition definition, boolean enabled, int spacing, int separation) {
        // A disabled set lists no structures, so nothing of it generates; its placement stays.
        String structures = enabled
                ? "{\"structure\": \"" + SysaVoMod.MODID + ":" + definition.id() + "\", \"weight\": 1}"
                : "";
        // The common indentation is stripped, so the placement keys end up four spaces deep, as
        // the test's placement text expects.
        return """
                {
                  "structures": [%s],
                  "placement": {
                    "type": "minecraft:random_spread",
                    "salt": %d,
                    "spacing": %d,
                    "separation": %d
                  }
                }
                """.formatted(structures, definition.salt(), spacing, separation);
    }
}
