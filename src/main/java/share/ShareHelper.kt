/*
 * Static helpers plus a base class for map gesture settings. The companion holds the shared bridge
 * reference and provides several kinds of helper. RSA public-key parsing and signature checks are
 * there, along with bundle builders for share content. It also loads drawables by trying a themed
 * path first and then falling back, and forwards requests to the bridge or a query channel,
 * reporting results through ValueCallbacks. Instances keep gesture settings behind getState and
 * saveState. Each disable method copies the current state through its builder, clears one flag,
 * saves the copy and calls notifyChanged, but only when that flag was set.
 */
package share

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.webkit.ValueCallback

import bridge.FlutterBridge

import bundleutil.BundleUtil

import camera.CameraSettings

import com.google.common.collect.t1_2

import common.CommonUtils

import contextutil.ContextDrawableLoader

import drawableutil.DrawableLoader

import gestures.GestureSettings

import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import query.QueryChannel
import query.QueryResultHandler

import resutil.ResourceDrawableLoader

import sdk.SdkConfig

import sharemodel.BasicShareModel
import sharemodel.PhotoShareModel
import sharemodel.ShareModel
import sharemodel.UnbundledShareModel

import tasks.BackgroundTask

import theming.ThemedContext

abstract class ShareHelper {
    companion object {
        /**
         * Used by getMessage, sendRequest and refreshRunningData, which return without calling
         * back while it is null. queryData also returns early in that case.
         */
        @JvmField
        var plugin : FlutterBridge? = null
        @JvmField
        var initialized: Boolean = false

        /**
         * Volatile, so once loadDrawable turns it off, other threads skip the themed loader too.
         */
        @JvmField
        @Volatile
        var useAppCompat = true

        /**
         * Holds fifteen entries, the same count as SHORT_PARAM_NAMES.
         */
        @JvmField
        val FULL_PARAM_NAMES = arrayOf(
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",

            "first_open_after_install",
            "lifetime_user_engagement",

            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id",
        )
        @JvmField
        val SHORT_PARAM_NAMES = arrayOf(
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid",
        )

        /**
         * Verifies an RSA signature over the SHA-256 digest of the UTF-8 bytes of data, with the
         * signature given as URL-safe Base64. Any exception is turned into false rather than
         * propagated, such as one from an unusable key or malformed Base64.
         */
        @JvmStatic
        fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
            return try {
                Signature.getInstance("SHA256withRSA").apply {
                    initVerify(publicKey)
                    update(data.toByteArray(charset = Charsets.UTF_8))
                }.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun buildShareBundle(
            callId: UUID,
            shareContent: ShareModel,
            dataFailuresFatal: Boolean
        ): Bundle? {
            // The bundle is chosen by runtime type. Basic content gets the common extras, and
            // photo content gets them plus the photo list. Unbundled content and any other type
            // give null.
            return when (shareContent) {
                is BasicShareModel -> {
                    buildContentBundle(shareContent, dataFailuresFatal)
                }
                is PhotoShareModel -> {
                    val photoContent = shareContent
                    val photoUris =
                        CommonUtils.getPhotoUrls(
                            photoContent,
                            callId
                        )
                    // A null URL list still produces the photos extra, as an empty list.
                    val bundle = photoUris ?: emptyList()
                    val nativeBundle =
                        buildContentBundle(
                            photoContent,
                            dataFailuresFatal
                        )
                    nativeBundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", ArrayList(bundle))
                    nativeBundle
                }
                is UnbundledShareModel -> {
                    null
                }
                else -> null
            }
        }

        /**
         * Always returns a fresh Bundle carrying link, place, ref and the fatal flag. How null
         * values are stored is left to BundleUtil.
         */
        @JvmStatic
        fun buildContentBundle(shareContent: ShareModel, dataFailuresFatal: Boolean): Bundle {
            val result = Bundle()
            BundleUtil.putUri(result, "com.facebook.platform.extra.LINK", shareContent.link)
            BundleUtil.putString("com.facebook.platform.extra.PLACE", shareContent.place, result)
            BundleUtil.putString("com.facebook.platform.extra.REF", shareContent.ref, result)
            result.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataFailuresFatal)
            val people = shareContent.friends
            // Friends are written only when the list is non-empty, so a null or empty list leaves
            // that key absent instead of storing an empty list.
            if (!people.isNullOrEmpty()) {
                result.putStringArrayList("com.facebook.platform.extra.FRIENDS", ArrayList(people))
            }

            return result
        }

        /**
         * Tries the themed loader first while useAppCompat is set, then falls back according to
         * the failure. A missing class disables the themed path and falls through to the plain
         * lookup. An IllegalStateException for another package's resources goes to
         * ContextDrawableLoader. A NotFoundException falls through to the plain lookup.
         */
        @JvmStatic
        fun loadDrawable(
            context: Context,
            resourcesContext: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (useAppCompat) {
                    return getThemedDrawable(resourcesContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // The themed loader is unavailable, so it is not tried again.
                useAppCompat = false
            } catch (e: IllegalStateException) {
                if (context.packageName == resourcesContext.packageName) {
                    // Rethrow if trying to load the Drawable from our resources.
                    throw e
                }
                return ContextDrawableLoader.getDrawable(resourcesContext, id)
            } catch (ignored: Resources.NotFoundException) {
                // Fall through to the plain lookup below.
            }

            // Load with the context's resources and the given theme, or the context's own theme.
            return ResourceDrawableLoader.getDrawable(resourcesContext.resources, id, theme ?: resourcesContext.theme)
        }

        /**
         * Asks the bridge's common API for the message with this id. A failed result is reported
         * as an empty string, so only a success can deliver null.
         */
        @JvmStatic
        fun getMessage(result: ValueCallback<String>?, id: String) {
            val current = plugin?: return
            current.commonApi.getMsgBy(id) {
                result?.onReceiveValue(if(it.isSuccess) it.getOrNull() else "")
            }
        }

        /**
         * Strips newlines and the PEM header and footer, then decodes the rest as X.509 key data
         * to build an RSA key. Unlike verifySignature, decoding and key-spec exceptions reach the
         * caller.
         */
        @JvmStatic
        fun parsePublicKey(pem: String): PublicKey {
            val key = pem
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            val binarySignature = Base64.decode(key, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(binarySignature)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(spec)
        }

        /**
         * Hands the URL, the id, a shared Ref and the lock with its condition to a BackgroundTask
         * on the SDK executor, then blocks the calling thread for the wait. The key comes back
         * only through the Ref, so null is returned if nothing was stored when the wait ends.
         */
        @JvmStatic
        fun fetchKeyById(kid: String): String? {
            val uri = URL("https", "www.${SdkConfig.domain}", "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val key = Ref.ObjectRef<String>()
            SdkConfig.getExecutor().execute(BackgroundTask(uri, key, kid, lock, condition, 1))
            // Waits up to five seconds for the task to fill in the key.
            lock.lock()
            try {
                condition.await(5000, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            return key.element
        }

        @JvmStatic
        fun queryData(query: String, params: HashMap<String, Any?>, text: String, result: ValueCallback<String>?){
            if (plugin == null) return
            QueryChannel.instance.methodChannel.invokeMethod(
                "get", mapOf(
                    "query" to query,
                    "key" to text,
                    "params" to params
                ),
                QueryResultHandler(result, query, text, 0)
            )
        }

        @JvmStatic
        fun sendRequest(result: ValueCallback<String>?, url: String, method: String){
            val current = plugin?: return
            current.runningApi.sendRequest(url, method){
                result?.onReceiveValue(it.getOrNull())
            }
        }

        @JvmStatic
        fun getThemedDrawable(
            context: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            var targetContext = context
            if (theme != null) {
                val themedContext = ThemedContext(context, theme)
                themedContext.applyConfiguration(theme.resources.configuration)
                targetContext = themedContext
            }
            return DrawableLoader.getDrawable(targetContext, id)
        }

        @JvmStatic
        fun refreshRunningData(eventName: String) {
            val current = plugin?: return
            current.runningApi.refreshShoeData(eventName) {}
        }
    }

    abstract fun moveCamera(originX: Float, originY: Float, cameraOptions: CameraSettings)

    abstract fun notifyChanged()

    abstract fun saveState(state: GestureSettings)

    abstract fun getSettings(): Map<*, *>

    /**
     * getState is read twice, once for the check and once for the builder. Because saving happens
     * only when the flag is set, a repeated call neither saves nor calls notifyChanged.
     */
    open fun disableRotate() {

        if (getState().rotateEnabled) {
            val builder = getState().toBuilder()
            builder.rotateEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    open fun disablePinchToZoom() {

        if (getState().pinchToZoomEnabled) {
            val builder = getState().toBuilder()
            builder.pinchToZoomEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    open fun disableScroll() {

        if (getState().scrollEnabled) {
            val builder = getState().toBuilder()
            builder.scrollEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    open fun disablePitch() {

        if (getState().pitchEnabled) {
            val builder = getState().toBuilder()
            builder.pitchEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    open fun disableDoubleTapToZoomIn() {

        if (getState().doubleTapToZoomInEnabled) {
            val builder = getState().toBuilder()
            builder.doubleTapToZoomInEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    open fun disableDoubleTouchToZoomOut() {

        if (getState().doubleTouchToZoomOutEnabled) {
            val builder = getState().toBuilder()
            builder.doubleTouchToZoomOutEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    /**
     * Same copy, clear, save and notify sequence as the other disable methods, applied to the
     * quick zoom flag.
     */
    open fun disableQuickZoom() {

        if (getState().quickZoomEnabled) {
            val builder = getState().toBuilder()
            builder.quickZoomEnabled = false
            saveState(builder.build())
            notifyChanged()
        }
    }

    abstract fun getState(): GestureSettings

    /**
     * Returns a new t1_2 wrapping this instance on every call, after a call that receives 2 and a
     * label string.
     */
    open fun newBuilder(): t1_2 {
        com.facebook.imagepipeline.nativecode.b_2.o(2, "expectedValuesPerKey")
        return t1_2(this)
    }
}
