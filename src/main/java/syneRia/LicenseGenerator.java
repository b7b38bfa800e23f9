package syneRia;

public class LicenseGenerator {

    private static final String S1 = "VERY_";
    private static final String S2 = "SECRET_";
    private static final String S3 = "KEY";

    /**
     * Assembles the signing secret from pieces.
     */
    private static String getSecret() {
        return S1 + S2 + S3; // "VERY_SECRET_KEY"
    }

    /**
     * Generates a license string.
     * Format: FARMAPP|issuedTo|maxGoats|signature
     *
     * @param issuedTo The customer name or email
     * @param maxGoats The max number of goats allowed
     * @return A complete license string
     */
    public static String generateLicense(String issuedTo, int maxGoats) {
        // Throws NullPointerException on null issuedTo. Surrounding whitespace is dropped before
        // signing, so " Ann " and "Ann" sign the same.
        String cleanIssuedTo = issuedTo.trim();
        // A "|" inside issuedTo adds extra fields to the returned string. maxGoats is written in
        // decimal, so a negative count appears as "-5".
        String data = cleanIssuedTo + "|" + maxGoats;
        // The secret goes after the data, e.g. sha256("Ann|50" + secret).
        String signature = SecurityUtils.sha256(data + getSecret());
        return "FARMAPP|" + data + "|" + signature;
    }
}
