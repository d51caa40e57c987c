/*
 * Reads the class-path resource service.yaml once into an immutable two-level map of named
 * sections, each holding string keys and string values. get() parses it on first call and hands
 * every later caller the same cached instance. section() returns null for an absent name, while
 * requiredSection() throws instead.
 */
package org.cytato.smartgears;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class ServiceConfiguration {

	public static final String FILENAME = "service.yaml";

    private static ServiceConfiguration instance;

    private final Map<String, Map<String, String>> sections;

    /**
     * Synchronized so that concurrent first calls parse only once; if loading throws, instance
     * stays null and the next call retries.
     */
    public static synchronized ServiceConfiguration get() {
        if (instance == null) {
            try (InputStream input = ServiceConfiguration.class.getClassLoader().getResourceAsStream(FILENAME)) {
                if (input == null)
                    throw new IllegalStateException(FILENAME + " is missing from the class path");
                instance = new ServiceConfiguration(input);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to read " + FILENAME, e);
            }
        }

        return instance;
    }

    ServiceConfiguration(InputStream input) {
        // An empty file loads as null, so it fails the mapping check below.
        Object document = new Yaml().load(input);
        if (!(document instanceof Map))
            throw new IllegalStateException(FILENAME + " is not a mapping of sections");

        Map<String, Map<String, String>> read = new LinkedHashMap<>();
        for (Map.Entry<?, ?> section : ((Map<?, ?>) document).entrySet()) {
            if (!(section.getValue() instanceof Map))
                throw new IllegalStateException("The section " + section.getKey() + " of " + FILENAME + " is not a mapping");

            Map<String, String> values = new LinkedHashMap<>();
            // Scalars are stored as text through toString, so a value of 8080 becomes "8080".
            for (Map.Entry<?, ?> value : ((Map<?, ?>) section.getValue()).entrySet()) {
                // entries without a value are left out of the section
                if (value.getValue() != null)
                    values.put(value.getKey().toString(), value.getValue().toString());
            }

            read.put(section.getKey().toString(), Collections.unmodifiableMap(values));
        }

        sections = Collections.unmodifiableMap(read);
    }

    /**
     * Returns null when no section has this name; callers that need the section should use
     * requiredSection.
     */
    public Map<String, String> section(String name) {
        return sections.get(name);
    }

    public Map<String, String> requiredSection(String name) {
        Map<String, String> section = sections.get(name);
        if (section == null)
            throw new IllegalStateException("The section " + name + " is missing from " + FILENAME);

        return section;
    }
}
