// Stand-in for NeoForge's level tick events.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.Event;

public class LevelTickEvent {
    public static class Post extends Event {
        private final ServerLevel level;

        public Post(ServerLevel level) { this.level = level; }
        /**
         * Gives a ServerLevel here; NeoForge's getLevel gives a Level.
         */
        public ServerLevel getLevel() { return level; }
    }
}
