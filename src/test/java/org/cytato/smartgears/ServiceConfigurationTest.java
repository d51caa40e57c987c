/*
 * Tests ServiceConfiguration: the instance from get() must return sections as ordered maps of
 * string values, with null or an IllegalStateException for a missing one, while documents read
 * through the read helper must fail unless they map names to sections.
 */
package org.cytato.smartgears;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

class ServiceConfigurationTest {

    @Test
    void readsSectionsFromTheClassPath() {
        ServiceConfiguration configuration = ServiceConfiguration.get();
        // Both calls must yield the one shared instance.
        assertSame(configuration, ServiceConfiguration.get());

        // file order kept, the entry without a value left out
        assertEquals("{name=demo, port=8080, secure=true}", configuration.section("service").toString());
        assertEquals("8080", configuration.requiredSection("service").get("port"));
        assertEquals("true", configuration.requiredSection("service").get("secure"));

        assertNull(configuration.section("absent"));
        assertThrows(IllegalStateException.class, () -> configuration.requiredSection("absent"));
    }

    @Test
    void rejectsDocumentsThatAreNotMappingsOfSections() {
        assertThrows(IllegalStateException.class, () -> read("- a list"));
        // A section holding plain text instead of a mapping is refused too.
        assertThrows(IllegalStateException.class, () -> read("service: text"));
    }

    private static ServiceConfiguration read(String yaml) {
        return new ServiceConfiguration(new ByteArrayInputStream(yaml.getBytes()));
    }
}
