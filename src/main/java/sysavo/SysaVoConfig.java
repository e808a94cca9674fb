/*
 * Builds a Forge common config spec once, when the class loads: a "structures" section with one
 * subsection per entry in StructureSetDefinitions.ALL, each holding enabled, spacing and
 * separation values. The value handles go into an insertion-ordered map keyed by definition id.
 * settingsFor reads the current values back into a StructureSetSettings, clamping separation below
 * spacing.
 */
package sysavo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SysaVoConfig {
    public static final ForgeConfigSpec SPEC;

    /**
     * Filled only by the static block below; a repeated id would overwrite the earlier entry's
     * handles.
     */
    private static final Map<String, StructureConfig> STRUCTURES = new LinkedHashMap<>();

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment(
                "Create: Pillagers Arise structure generation settings.",
                "Restart the world or run /reload after changing these values."
        ).push("structures");

        for (StructureSetDefinition definition : StructureSetDefinitions.ALL) {
            // Each definition gets its own push and pop, so its keys sit under structures.<id>; an
            // unmatched pop would nest later definitions inside this one.
            builder.push(definition.id());
            ForgeConfigSpec.BooleanValue enabled = builder
                    .comment("Set to false to stop this structure from generating.")
                    .define("enabled", true);
            ForgeConfigSpec.IntValue spacing = builder
                    .comment(
                            "Random spread spacing. Lower values generate more often; higher values generate less often.",
                            "Default: " + definition.defaultSpacing()
                    )
                    .defineInRange("spacing", definition.defaultSpacing(), 1, 4096);
            // The range allows values at or above spacing, so settingsFor must clamp at read time.
            ForgeConfigSpec.IntValue separation = builder
                    .comment(
                            "Minimum chunk separation. Must be lower than spacing; values too high are clamped at load time.",
                            "Default: " + definition.defaultSeparation()
                    )
                    .defineInRange("separation", definition.defaultSeparation(), 0, 4095);
            STRUCTURES.put(definition.id(), new StructureConfig(enabled, spacing, separation));
            builder.pop();
        }

        // Closes the "structures" section before the spec is built.
        builder.pop();
        SPEC = builder.build();
    }

    private SysaVoConfig() {
    }

    public static StructureSetSettings settingsFor(StructureSetDefinition definition) {
        // The definition must be one of those iterated above; otherwise config is null and the
        // next line throws a NullPointerException.
        StructureConfig config = STRUCTURES.get(definition.id());
        int spacing = config.spacing().get();
        // Separation is clamped to stay below spacing.
        // For example, spacing 8 with separation 10 gives 7, and spacing 1 always gives 0.
        int separation = Math.min(config.separation().get(), Math.max(0, spacing - 1));
        return new StructureSetSettings(config.enabled().get(), spacing, separation);
    }

    private record StructureConfig(
            ForgeConfigSpec.BooleanValue enabled,
            ForgeConfigSpec.IntValue spacing,
            ForgeConfigSpec.IntValue separation
    ) {
    }
}
