/*
 * Makes sure an RSA key pair exists in the Android keystore under an alias built from the package
 * name, checking this each time the store is constructed. The init block loads the keystore and
 * tries up to five times to read the private key and the certificate's public key. Only when that
 * fails does it call generateKey and read again; if that second read fails, it deletes the entry
 * and generates once more. generateKey leaves its pair in the keystore under alias, which is the
 * only way init gets to see it.
 */
package app.keychain

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class KeychainStore(context: Context) {
    val keyAlgorithm = KeyProperties.KEY_ALGORITHM_RSA

    val keyStoreProvider = "AndroidKeyStore"

    val alias: String = context.packageName + ".FlutterKeychain"

    init {
        val keyStore = KeyStore.getInstance(keyStoreProvider)
        keyStore.load(null)

        var privateKey: PrivateKey? = null
        var publicKey: PublicKey? = null

        // Try reading the existing key pair a few times before generating a new one.
        for (i in 1..5) {
            try {
                // For a missing alias getKey returns null, and casting null to the non-null
                // PrivateKey throws. An absent key therefore lands in the catch like any other
                // failure, and the loop tries again.
                privateKey = keyStore.getKey(alias, null) as PrivateKey
                publicKey = keyStore.getCertificate(alias).publicKey
                break
            } catch (ignored: Exception) {
            }
        }

        if (privateKey == null || publicKey == null) {

            generateKey()
            try {
                privateKey = keyStore.getKey(alias, null) as PrivateKey
                publicKey = keyStore.getCertificate(alias).publicKey
            } catch (ignored: Exception) {
                // A failed read right after generating drops the entry, so the generateKey below
                // writes to an empty alias.
                keyStore.deleteEntry(alias)
            }
            if (privateKey == null || publicKey == null) {
                generateKey()
            }
        }
    }

    fun generateKey() {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()

        // end is 25 years after start, so the certificate validity window set below spans that
        // period from the moment of generation.
        end.add(Calendar.YEAR, 25)

        val generator = KeyPairGenerator
            .getInstance(keyAlgorithm, keyStoreProvider)

        // The key may encrypt and decrypt, but only with SHA-256 digests and PKCS#1 padding, and
        // it needs no user authentication.
        val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
        )
            .setCertificateSubject(X500Principal("CN=$alias"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(false)
            .setCertificateSerialNumber(BigInteger.valueOf(1))
            .setCertificateNotBefore(start.time)
            .setCertificateNotAfter(end.time)
            .build()

        generator.initialize(spec)
        // The returned pair is discarded, because the keystore keeps it under alias and init reads
        // it back from there.
        generator.generateKeyPair()
    }
}
