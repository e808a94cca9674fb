package sysavo;

// One structure set of the mod: it places the structure MODID:id with a random spread.
public record StructureSetDefinition(String id, int salt, int defaultSpacing, int defaultSeparation) {
}
