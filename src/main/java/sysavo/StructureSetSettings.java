/*
 * One set's configured values: on or off, spacing and separation.
 */
package sysavo;

public record StructureSetSettings(boolean enabled, int spacing, int separation) {
}
