/* Stand-in of the server's Bukkit 1.8 API, not the real one: only what the plugins call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.MemoryConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Reads and writes its values as YAML, sections in block style. */
public class FileConfiguration extends MemoryConfiguration {
	public void load(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			values = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			DumperOptions options = new DumperOptions();
			options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			new Yaml(options).dump(values, out);
		}
	}
}
