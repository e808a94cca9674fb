// Stand-in for the game's feature flags: only the default set.
package net.minecraft.world.flag;

public enum FeatureFlags {
    f_244332_
}
