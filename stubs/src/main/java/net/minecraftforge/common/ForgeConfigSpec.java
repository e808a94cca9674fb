// Stand-in for Forge's config spec: typed values read at their path from the config it is given.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;

public final class ForgeConfigSpec {
    private Config config = Config.inMemory();

    public void setConfig(Config config) {
        this.config = config;
    }

    public interface BooleanValue {
        Boolean get();
    }

    public interface IntValue {
        Integer get();
    }

    // A value reads as its default when it is missing, of the wrong type or out of range.
    public static final class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            this.path.add(name);
            return this;
        }

        public Builder pop() {
            this.path.remove(this.path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            String key = key(name);
            return () -> this.spec.config.get(key) instanceof Boolean value ? value : defaultValue;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            String key = key(name);
            return () -> this.spec.config.get(key) instanceof Integer value && value >= min && value <= max
                    ? value : defaultValue;
        }

        public ForgeConfigSpec build() {
            return this.spec;
        }

        private String key(String name) {
            return String.join(".", this.path) + "." + name;
        }
    }
}
