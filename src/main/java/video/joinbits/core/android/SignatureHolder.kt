/*
 * Computes lowercase hex SHA-1 digests of the signing certificates of the package video.joinbits,
 * once per singleton, on the first read of signatures. The lazy property goes through
 * getSignatures, which reads signing info from PackageManager and maps each certificate through
 * signatureDigest. Any exception gives an empty list after it is logged.
 */
package video.joinbits.core.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log

import com.google.common.io.BaseEncoding

import dagger.hilt.android.qualifiers.ApplicationContext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject
import javax.inject.Singleton

import video.joinbits.core.log.asLog
import video.joinbits.core.log.log

@Singleton
class SignatureHolder @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {
    /**
     * lazy caches the first result for the holder's lifetime, including an empty list from a
     * failed lookup.
     */
    val signatures: List<String> by lazy {
        getSha1s(context)
    }

    private fun getSha1s(context: Context): List<String> {
        return getSignatures(context, "SHA1")
    }

    /**
     * NoSuchAlgorithmException is caught before the general Exception so it gets its own log
     * message, and both give an empty list.
     */
    private fun getSignatures(context: Context, type: String) = try {
        val packageManager = context.packageManager
        getSignaturesPostP(packageManager, type)
    } catch (e: NoSuchAlgorithmException) {
        log(Log.ERROR) { "No such algorithm: ${e.asLog()}" }
        listOf()
    } catch (e: Exception) {
        log(Log.ERROR) { "Exception: ${e.asLog()}" }
        listOf()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getSignaturesPostP(pm: PackageManager, type: String): List<String> {
        @SuppressLint("PackageManagerGetSignatures")
        val info = pm.getPackageInfo("video.joinbits", PackageManager.GET_SIGNING_CERTIFICATES)
        val sigInfo = info?.signingInfo
        // A missing package info or missing signing info gives an empty list.
        if (sigInfo == null) {
            log(Log.ERROR) { "Could not find signing info" }
            return listOf()
        } else {
            // With several signers, apkContentsSigners lists them all. With one signer,
            // signingCertificateHistory lists the current certificate and any past ones it rotated
            // from, so the result can hold more than one digest.
            val sigArray =
                if (sigInfo.hasMultipleSigners()) {
                    sigInfo.apkContentsSigners
                } else {
                    sigInfo.signingCertificateHistory
                }
            return signatureDigest(sigArray, type)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getSignaturesPrePCompat(pm: PackageManager, type: String): List<String> {
        @SuppressLint("PackageManagerGetSignatures")
        val info = pm.getPackageInfo("video.joinbits", PackageManager.GET_SIGNATURES)
        val numSigs = info?.signatures?.size ?: 0
        if (numSigs == 0) {
            log(Log.ERROR) { "Could not find signing info" }
            return listOf()
        } else {
            val sigs = info!!.signatures!!
            return signatureDigest(sigs, type)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun signatureDigest(sig: Signature, type: String): String {
        val signature: ByteArray = sig.toByteArray()
        val md: MessageDigest = MessageDigest.getInstance(type)
        val digest: ByteArray = md.digest(signature)
        // A 20-byte SHA-1 digest becomes a 40-character lowercase hex string.
        return BaseEncoding.base16().lowerCase().encode(digest)
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun signatureDigest(sigList: Array<Signature>, type: String) =
        sigList.map { signatureDigest(it, type) }
}
