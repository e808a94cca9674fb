/*
 * Holds the mod's three structure sets (camp, tower and fort), each with a fixed salt and its
 * default spacing and separation.
 */
package sysavo;

import java.util.List;

public final class StructureSetDefinitions {
    // The config sections and generated files follow this order.
    public static final List<StructureSetDefinition> ALL = List.of(
            new StructureSetDefinition("pillager_camp", 1749203561, 32, 12),
            new StructureSetDefinition("pillager_tower", 1830571249, 40, 16),
            new StructureSetDefinition("pillager_fort", 1602948317, 64, 24)
    );

    private StructureSetDefinitions() {
    }
}
