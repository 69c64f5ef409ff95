/*
 * Checks whether an installed package is signed by an expected certificate by recomputing that
 * certificate's fingerprint and comparing it as text. validateApplication maps the FingerprintType
 * to a digest algorithm name. getCertificateFingerprint then reads the package's first signature
 * through PackageManager using the application context and hashes its X.509 encoding, and
 * byte2HexFormatted renders the digest. No state is kept between calls.
 */
package com.elrino.domain.bkm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elrino.base.GGMainApplication;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class InstalledApplicationValidator {

    /**
     * Passed unchanged to MessageDigest.getInstance as the algorithm name for the matching
     * FingerprintType.
     */
    private static final String KEY_FINGERPRINT_MD5 = "MD5";
    private static final String KEY_FINGERPRINT_SHA1 = "SHA1";
    private static final String KEY_FINGERPRINT_SHA256 = "SHA256";
    private static final String TAG = "IntalledAppValidator";

    public static enum FingerprintType{
        MD5, SHA1, SHA256;
    }

    /**
     * Formats each byte as two uppercase hex digits joined by colons, e.g. {0x05, (byte)0xAB}
     * gives "05:AB", and an empty array gives "". Negative bytes widen to int, so toHexString
     * yields eight digits such as "ffffffab", and only the last two are kept.
     */
    private static String byte2HexFormatted(final byte[] arr) {
        final StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            final int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    /**
     * Installer certificate finger print bilgilerini cikarir.
     */
    private static String getCertificateFingerprint(final String apkFileName, final String fingerprintKey) {
        final Context ctx = GGMainApplication.getAppContext();
        final PackageManager pckManager = ctx.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pckManager.getPackageInfo(apkFileName, PackageManager.GET_SIGNATURES);
        } catch(PackageManager.NameNotFoundException e) {
        }
        // package is not installed
        if (packageInfo == null) {
            return null;
        }
        // Only the first signature is hashed; further signers play no part in the result.
        final byte[] cert = packageInfo.signatures[0].toByteArray();
        final InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
        }
        String hexString = null;
        try {
            final MessageDigest md = MessageDigest.getInstance(fingerprintKey);
            // The digest covers the whole encoded certificate, not only its public key.
            final byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
        } catch (CertificateEncodingException e) {
        }
        // Stays null if the digest algorithm is unknown or encoding fails, which
        // validateApplication treats as no match.
        return hexString;
    }

    /**
     * gelen paket bilgisine ait fingerprint degerinin karsilastirilip esit olup olmadigini kontrol eder.
     */
    public static boolean validateApplication(final String packName, final String fingerprint, final FingerprintType type){

        // Missing input gives a failed check rather than an error.
        if(packName == null || fingerprint == null) {
            return false;
        }
        String keyInfo = "";
        switch (type){
            case MD5:
                keyInfo = KEY_FINGERPRINT_MD5;
                break;
            case SHA1:
                keyInfo = KEY_FINGERPRINT_SHA1;
                break;
            case SHA256:
                keyInfo = KEY_FINGERPRINT_SHA256;
                break;
        }
        boolean isEquals  = false;
        final String targetFingerPrint = getCertificateFingerprint(packName, keyInfo);
        // A null fingerprint, e.g. for a package that is not installed, leaves the result false.
        if(targetFingerPrint != null){
            // Comparison is exact and case-sensitive, so the expected fingerprint must use the
            // uppercase, colon-separated form that byte2HexFormatted produces.
            isEquals = fingerprint.equals(targetFingerPrint);
        }
        return isEquals;
    }
}
