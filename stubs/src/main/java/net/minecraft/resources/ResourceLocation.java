// Stand-in for the game's namespaced resource id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Accepts any text; the game rejects invalid characters.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public String m_135815_() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
