// Stand-in for the Bukkit 1.8 API: YAML files through SnakeYAML; ItemStacks, and lists and arrays of
// them, are saved as maps marked "==" and loaded back as ItemStacks (arrays come back as lists).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options);
	}

	public String saveToString() {
		return map.isEmpty() ? "" : yaml().dump(toYaml(getValues()));
	}

	public void loadFromString(String contents) {
		map.clear();
		Object data = yaml().load(contents);
		// Bukkit throws InvalidConfigurationException when the top level is not a map; this stub
		// then leaves the configuration empty.
		if (data instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
				set(String.valueOf(e.getKey()), fromYaml(e.getValue()));
			}
		}
	}

	/**
	 * Only ItemStack becomes a map here; Bukkit does this for every ConfigurationSerializable, and
	 * revives each by its "==" name on load.
	 */
	private static Object toYaml(Object value) {
		if (value instanceof ItemStack) {
			return ((ItemStack) value).serialize();
		}
		if (value instanceof Object[]) {
			value = java.util.Arrays.asList((Object[]) value);
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object o : (List<?>) value) {
				list.add(toYaml(o));
			}
			return list;
		}
		if (value instanceof Map) {
			Map<Object, Object> out = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				out.put(e.getKey(), toYaml(e.getValue()));
			}
			return out;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static Object fromYaml(Object value) {
		if (value instanceof Map && ItemStack.class.getName().equals(((Map<?, ?>) value).get("=="))) {
			return ItemStack.deserialize((Map<String, Object>) value);
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object o : (List<?>) value) {
				list.add(fromYaml(o));
			}
			return list;
		}
		if (value instanceof Map) {
			Map<Object, Object> out = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				out.put(e.getKey(), fromYaml(e.getValue()));
			}
			return out;
		}
		return value;
	}

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.load(file);
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}
}
