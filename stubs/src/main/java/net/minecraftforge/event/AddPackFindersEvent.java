// Stand-in for Forge's event that asks mods for pack sources of one pack type.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.RepositorySource;
import net.neoforged.bus.api.Event;

/**
 * Forge's event also implements IModBusEvent; this stub does not.
 */
public class AddPackFindersEvent extends Event {
    private final PackType packType;
    private final Consumer<RepositorySource> sources;

    public AddPackFindersEvent(PackType packType, Consumer<RepositorySource> sources) {
        this.packType = packType;
        this.sources = sources;
    }

    public PackType getPackType() {
        return this.packType;
    }

    public void addRepositorySource(RepositorySource source) {
        this.sources.accept(source);
    }
}
