// Stand-in for the game's pack entry: keeps what it is made with, for the server to read.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.flag.FeatureFlags;

/**
 * A record here; the game's Pack is a class with getters and an argumentless open().
 */
public record Pack(String id, Component title, boolean required, ResourcesSupplier resources, Info info,
        PackType type, Position position, boolean fixedPosition, PackSource source) {
    public static Pack m_245512_(String id, Component title, boolean required, ResourcesSupplier resources,
            Info info, PackType type, Position position, boolean fixedPosition, PackSource source) {
        return new Pack(id, title, required, resources, info, type, position, fixedPosition, source);
    }

    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public record Info(Component description, int format, FeatureFlags features) {
    }

    public enum Position {
        TOP,
        BOTTOM
    }
}
