/*
 * Tests that constructing KeychainStore makes sure an RSA key pair exists under a fixed alias in
 * the AndroidKeyStore. It creates a 2048-bit pair when the alias is absent, reuses the pair when
 * it is present, and makes a new one after the entry is deleted. Before each test, the key store
 * provider is installed and the alias is cleared, so every test starts with no entry.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.security.interfaces.RSAPublicKey;

import app.keychain.KeychainStore;
import keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class KeychainStoreTest {
    private static final String ALIAS = "com.garnomex.fsapp.FlutterKeychain";
    private KeyStore keyStore;

    @Before
    public void installTheKeyStore() throws Exception {
        // The host's part: Android installs its AndroidKeyStore provider at process start.
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        // Security.addProvider returns -1 and changes nothing when a provider with that name is
        // already installed, so the line above removes any earlier instance first.
        Security.addProvider(new AndroidKeyStoreProvider());
        keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before any other call, or it throws KeyStoreException. For
        // this store, null means no input stream.
        keyStore.load(null);
        // Clears any entry left by an earlier test, so the assertNull in the first test holds.
        keyStore.deleteEntry(ALIAS);
    }

    @Test
    public void makesThePairOnceAndReadsItBackAfter() throws Exception {
        assertNull(keyStore.getKey(ALIAS, null));
        KeychainStore first = new KeychainStore(RuntimeEnvironment.getApplication());
        assertEquals(ALIAS, first.getAlias());
        // The pair exists as soon as the constructor returns; nothing else has to be called.
        Key privateKey = keyStore.getKey(ALIAS, null);
        RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(ALIAS).getPublicKey();
        // A 2048-bit modulus confirms the key size.
        assertEquals(2048, publicKey.getModulus().bitLength());

        new KeychainStore(RuntimeEnvironment.getApplication());
        // The second construction finds the entry and leaves it alone, so the private key is
        // unchanged.
        assertEquals(privateKey, keyStore.getKey(ALIAS, null));
    }

    @Test
    public void makesANewPairAfterTheEntryIsDeleted() throws Exception {
        new KeychainStore(RuntimeEnvironment.getApplication());
        Key before = keyStore.getKey(ALIAS, null);
        keyStore.deleteEntry(ALIAS);
        new KeychainStore(RuntimeEnvironment.getApplication());
        // With the entry gone, the next construction makes a fresh pair, which differs from the
        // deleted one.
        assertNotEquals(before, keyStore.getKey(ALIAS, null));
    }
}
