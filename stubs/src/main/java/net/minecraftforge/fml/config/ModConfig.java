// Stand-in for Forge's config kinds.
package net.minecraftforge.fml.config;

public interface ModConfig {
    enum Type {
        COMMON,
        CLIENT,
        SERVER
    }
}
