/*
 * Turns text into a hex-encoded SHA-256 digest: the string is encoded as UTF-8, hashed, and each
 * byte is written as two hex digits.
 */
package syneRia;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class SecurityUtils {

    /**
     * Computes the SHA-256 digest of a string.
     *
     * @param input The text to hash, read as UTF-8
     * @return The digest as 64 lowercase hex characters
     */
    public static String sha256(String input) {
        try {
            // A new MessageDigest on each call means no digest state is shared between concurrent
            // callers.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            // The 32 digest bytes become 64 characters.
            return HexFormat.of().formatHex(hash);
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime ships SHA-256, so this cannot happen.
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }
}
