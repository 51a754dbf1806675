// Stand-in for the Bukkit 1.8 API: values under dotted paths; a path's parents are sections.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Bukkit's MemorySection, this has no defaults, no parent or root section and a fixed dot
 * separator.
 */
public class ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();

	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		Object section = map.get(path.substring(0, dot));
		return section instanceof ConfigurationSection ? ((ConfigurationSection) section).get(path.substring(dot + 1)) : null;
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else if (value instanceof Map) {
				createSection(path, (Map<?, ?>) value);
			} else {
				map.put(path, value);
			}
			return;
		}
		String key = path.substring(0, dot);
		Object section = map.get(key);
		if (!(section instanceof ConfigurationSection)) {
			if (value == null) {
				return;
			}
			section = new ConfigurationSection();
			map.put(key, section);
		}
		((ConfigurationSection) section).set(path.substring(dot + 1), value);
	}

	public ConfigurationSection createSection(String path, Map<?, ?> values) {
		ConfigurationSection section = new ConfigurationSection();
		for (Map.Entry<?, ?> e : values.entrySet()) {
			section.set(String.valueOf(e.getKey()), e.getValue());
		}
		set(path, section);
		return section;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	public List<String> getStringList(String path) {
		List<String> result = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null) {
			for (Object o : list) {
				// Bukkit keeps only strings and primitive wrappers here; this stub adds the text
				// of any non-null element, maps and lists included.
				if (o != null) {
					result.add(o.toString());
				}
			}
		}
		return result;
	}

	/** Plain maps and lists, as YAML writes them. */
	public Map<String, Object> getValues() {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object v = e.getValue();
			out.put(e.getKey(), v instanceof ConfigurationSection ? ((ConfigurationSection) v).getValues() : v);
		}
		return out;
	}

	@Override
	public String toString() {
		return getValues().toString();
	}
}
