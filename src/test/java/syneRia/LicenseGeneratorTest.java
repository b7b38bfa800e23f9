/*
 * Checks that LicenseGenerator joins FARMAPP, the name, the count and a 64-hex-digit value with
 * pipes, and trims the name first.
 */
package syneRia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LicenseGeneratorTest {

    // Expected signatures were measured with an independent SHA-256 tool.
    @Test
    void signsTrimmedNameAndCount() {
        assertEquals("FARMAPP|Ann|50|cac46f1d32510fa59f59163be06b94743e54e024866f3c93e8e3d4e96ae977ec",
                LicenseGenerator.generateLicense("Ann", 50));
        assertEquals("FARMAPP|bob@farm.example|200|954626fff7194110e10cd81e03a46eb354523d7c0956c92b33461225ceaacea6",
                LicenseGenerator.generateLicense("bob@farm.example", 200));
        // Surrounding spaces must be stripped before the value is computed, or these two strings
        // would differ.
        assertEquals(LicenseGenerator.generateLicense("Ann", 50),
                LicenseGenerator.generateLicense("  Ann ", 50));
    }
}
