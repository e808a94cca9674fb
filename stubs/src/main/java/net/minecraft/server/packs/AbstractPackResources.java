// Stand-in for the game's base class of packs.
package net.minecraft.server.packs;

public abstract class AbstractPackResources implements PackResources {
    protected AbstractPackResources(String id, boolean builtin) {
    }
}
