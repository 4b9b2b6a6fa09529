// Bukkit API stand-in: a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = new FileReader(file)){
			Map<String, Object> root = new Yaml().load(in);
			if(root != null) config.root = root;
		}catch(IOException e){
		}
		return config;
	}
}
