/*
 * Bundles unrelated callbacks for many interfaces into one class: an HTTP service setup, media
 * codec lookup, stream helpers, subtitle decoder selection by MIME type, profile-install logging,
 * saved-state restoring, parcel serialization and version parsing. Only the no-argument
 * constructor builds the shared retrofit value in the companion. createService dereferences that
 * value, so AppServices() (for example through getInstance) must run before any service is
 * created. Most other members are stateless; c coordinates through the locks and flags of t2.b_2.
 */
package app.services

import am.g0_2
import am.h0_2
import am.z_2

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.databinding.a0_2
import androidx.databinding.b0_2
import androidx.databinding.c0_2
import androidx.lifecycle.o0_2

import com.google.common.collect.r0_2
import com.google.gson.Gson

import j5.f_2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import ql.l_2

import s2.m_2
import s2.r_2

import s8.n_2
import s8.x_2
import s8.y_2

import wm.g_2
import wm.j0_2
import wm.k_2
import wm.p0_2
import wm.w

import xm.h_2

open class AppServices : androidx.databinding.e_2,
    r_2,
    m_2,
    e4.c_2,
    f_2,
    s5.f_2,
    r8.b_2,
    y_2,
    n_2 {

    constructor() {
        val interceptor = nm.b_2()
        interceptor.a = 2
        val clientBuilder = g0_2()
        clientBuilder.c.add(interceptor)
        val requestInterceptor = RequestInterceptor()
        clientBuilder.c.add(requestInterceptor)
        val unit = TimeUnit.SECONDS
        // The builder gets 10 seconds through a, while z and y each get 60 seconds converted by
        // bm.b_2.b.
        clientBuilder.a(10L, unit)
        clientBuilder.z = bm.b_2.b("timeout", 60L, unit)
        clientBuilder.y = bm.b_2.b("timeout", 60L, unit)
        val okHttpClient = h0_2(clientBuilder)
        val platform = j0_2.c
        val factories = ArrayList<Any?>()
        val adapterFactories = ArrayList<Any?>()
        // value unused
        z_2.k
        val urlBuilder = am.y_2()
        urlBuilder.c(null, "https://api.service.example")
        val baseUrl = urlBuilder.a()
        val segments = baseUrl.f
        // The last entry of baseUrl.f must be the empty string, otherwise construction fails with
        // the message that the base URL must end in a slash.
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val gson = Gson()
        factories.add(ym.a_2(gson))
        adapterFactories.add(h_2())
        val executor: Executor = platform.a()
        val allAdapterFactories = ArrayList<Any?>(adapterFactories)
        val executorFactory = k_2(executor)
        // The executor-backed factory always goes after any adapter factories added above; when
        // platform.a is true, g_2.a is inserted just before it.
        allAdapterFactories.addAll(
            if (platform.a) Arrays.asList<wm.c_2>(g_2.a, executorFactory)
            else Collections.singletonList(executorFactory)
        )
        // The capacity counts wm.a_2, the added factories and the optional w.a; with one Gson
        // factory and platform.a true it is 3, with wm.a_2 first and w.a last.
        val allFactories = ArrayList<Any?>(factories.size + 1 + (if (platform.a) 1 else 0))
        allFactories.add(wm.a_2())
        allFactories.addAll(factories)
        allFactories.addAll(
            if (platform.a) Collections.singletonList<Any?>(w.a)
            else Collections.emptyList<Any?>()
        )
        // Each no-argument construction overwrites this shared value, and createService reads
        // whichever value was written last; both lists are wrapped read-only.
        AppServices.retrofit = p0_2(
            okHttpClient,
            baseUrl,
            Collections.unmodifiableList(allFactories),
            Collections.unmodifiableList(allAdapterFactories),
            false
        )
    }

    /**
     * These constructors do not run the setup above and leave retrofit as it was.
     */
    constructor(owner: a2.w)

    constructor(host: ServiceHost)

    constructor(owner: ServiceOwner)

    constructor(value: Any?)

    override fun a(): Int {
        // Together with d, this lets a caller enumerate codecs by index from 0 up to this count.
        return MediaCodecList.getCodecCount()
    }

    override fun b(): Boolean {
        return false
    }

    override fun c() {
        // Double-checked setup: the outer lock lets only one thread compute the offset, and the
        // inner lock guards flag c. d is written before c is set true, so a reader that sees c
        // true also sees d.
        synchronized(t2.b_2.a) {
            val lock = t2.b_2.b
            synchronized(lock) {
                if (t2.b_2.c) {
                    return
                }
            }
            val offset = t2.b_2.a()
            synchronized(lock) {
                t2.b_2.d = offset
                t2.b_2.c = true
            }
        }
    }

    override fun d(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    override fun e(): Class<*> {
        return InputStream::class.java
    }

    /**
     * This pairs with e and l: l opens the stream and this closes it. Any value that is not an
     * InputStream throws ClassCastException.
     */
    override fun f(data: Any?) {
        (data as InputStream).close()
    }

    override fun g(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // Only the exact string "video/avc" is accepted, a null mimeType gives false, and
        // capabilities are ignored.
        return "video/avc" == mimeType
    }

    override fun h(uri: Uri, stream: w1.j_2): Any? {
        // Only the first line of the stream is read; on an empty stream readLine returns null, and
        // that null is what u1.y_2.P receives.
        return u1.y_2.P(BufferedReader(InputStreamReader(stream)).readLine())
    }

    override fun i() {}

    override fun j(binding: b0_2, id: Int, queue: ReferenceQueue<*>): c0_2 {
        return a0_2(binding, id, queue).w as c0_2
    }

    override fun k(config: s8.c0_2): x_2 {
        return s8.e_2(0, y6.b_2(21, this))
    }

    override fun l(file: File): Any {
        return FileInputStream(file)
    }

    /**
     * Picks a decoder from the MIME type in format.K. Both CEA-608 spellings share one decoder,
     * channel reaches only the CEA decoders, and any type not listed throws.
     */
    fun createDecoder(format: b5.n_2): s5.d_2 {
        val mimeType = format.K
        val channel = format.e0
        val initializationData = format.M
        return when (mimeType) {
            "application/dvbsubs" -> u5.a_2(initializationData)
            "application/x-mp4-vtt" -> z5.b_2()
            "text/vtt" -> z5.k_2()
            "application/x-quicktime-tx3g" -> y5.a_2(initializationData)
            "text/x-ssa" -> v5.a_2(initializationData)
            "application/x-mp4-cea-608", "application/cea-608" -> t5.c_2(format.K, channel)
            "application/cea-708" -> t5.f_2(channel)
            "application/x-subrip" -> w5.a_2()
            "application/ttml+xml" -> x5.a_2()
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported format")
        }
    }

    override fun o(e: Throwable?) {}

    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    override fun t() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    /**
     * Maps a result code to its name; codes not listed, such as 9, give an empty message.
     */
    override fun v(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them. For example, code 7 logs "RESULT_IO_EXCEPTION" with its
        // throwable, while code 1 goes to debug and data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    open fun setEnabled(enabled: Boolean) {}

    companion object {
        @JvmField
        var retrofit: p0_2? = null

        @Volatile
        @JvmField
        var instance: AppServices? = null

        @JvmStatic
        fun getInstance(): AppServices? {
            // Double-checked locking: instance is volatile, so a thread that skips the lock still
            // sees a fully built object. The first call also sets retrofit as a side effect of
            // construction.
            if (instance == null) {
                synchronized(AppServices::class.java) {
                    if (instance == null) {
                        instance = AppServices()
                    }
                }
            }
            return instance
        }

        // Accepts "major.minor.patch" with an optional "-description" suffix.
        @JvmStatic
        fun parseVersion(version: String?): r4.h_2? {
            // A null version returns null, and so does any string that l_2.T0 accepts.
            if (version == null || l_2.T0(version)) return null
            // The minor and patch groups are not optional, so "1.2" fails while "10.4.1-rc" gives
            // major 10, minor 4, build 1 and name "rc". Digit runs too long for Int make toInt
            // throw.
            val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val m = pattern.matcher(version)
            if (m.matches()) {
                val ma = m.group(1)
                if (ma != null) {
                    val major = ma.toInt()
                    val mi = m.group(2)
                    if (mi != null) {
                        val minor = mi.toInt()
                        val bu = m.group(3)
                        if (bu != null) {
                            var build = bu.toInt()
                            val name = if (m.group(4) == null) "" else m.group(4)
                            r4.h_2.K
                            return r4.h_2(name, major, minor, build)
                        }
                    }
                }
            }
            return null
        }


        @JvmStatic
        fun restoreSavedState(restoredState: Bundle?, defaultState: Bundle?): o0_2 {
            // With no restored state, the entries of defaultState are copied into a new map, or an
            // empty state is returned when that is null too.
            if (restoredState == null) {
                val state: o0_2
                if (defaultState == null) {
                    state = o0_2()
                } else {
                    val m = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        m.put(key, defaultState.get(key))
                    }
                    state = o0_2(m)
                }
                return state
            }

            val classLoader = o0_2::class.java.classLoader
            // The class loader must be set before reading the lists so that their Parcelable
            // entries can be unmarshalled.
            restoredState.classLoader = classLoader!!
            val keysList: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val valuesList: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are paired by index, so both lists must exist and have equal length.
            // LinkedHashMap keeps the saved key order, and each key must be a String.
            if (!(keysList != null && valuesList != null && keysList.size == valuesList.size)) {
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }
            val result = LinkedHashMap<String, Any?>()
            for (i in keysList.indices) {
                result[keysList[i] as String] = valuesList[i]
            }
            return o0_2(result)
        }


        @JvmStatic
        fun toParcelBytes(createdTime: Long, adapters: r0_2<*>): ByteArray? {
            val toBundle = com.mapbox.common.location.b_2(11)
            val list = ArrayList<Bundle>(adapters.size)
            // Each adapter is turned into a Bundle by toBundle; a result that is not a Bundle
            // throws ClassCastException.
            for (v in adapters) {
                list.add(
                    toBundle.apply(v) as Bundle
                )
            }
            val bundle = Bundle()
            // Readers of these bytes must use the same keys: "c" for the bundle list and "d" for
            // createdTime.
            bundle.putParcelableArrayList("c", list)
            bundle.putLong("d", createdTime)
            val p = Parcel.obtain()
            p.writeBundle(bundle)
            val bytes: ByteArray = p.marshall()
            // marshall has already copied the contents into bytes, so the parcel can be returned
            // to its pool before the array is used.
            p.recycle()
            return bytes
        }

        @JvmStatic
        fun createService(): ApiService {
            // Throws if no AppServices() has been constructed yet, since only that constructor
            // sets retrofit.
            val retrofitInstance = retrofit!!
            if (!ApiService::class.java.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            val deque = ArrayDeque<Class<*>>(1)
            deque.add(ApiService::class.java)
            // Breadth-first walk over ApiService and all its superinterfaces that rejects any
            // generic type. For a superinterface, the message also names ApiService.
            while (!deque.isEmpty()) {
                val type = deque.removeFirst()
                if (type.typeParameters.size != 0) {
                    val builder = StringBuilder("Type parameters are unsupported on ")
                    builder.append(type.name)
                    if (type != ApiService::class.java) {
                        builder.append(" which is an interface of ")
                        builder.append(ApiService::class.java.name)
                    }
                    throw IllegalArgumentException(builder.toString())
                }
                Collections.addAll(deque, *type.interfaces)
            }
            // When f is set, each declared method that is neither static nor a default method
            // (when platform.a is true) is passed to b before the proxy is built.
            if (retrofitInstance.f) {
                val platform = j0_2.c
                for (method in ApiService::class.java.declaredMethods) {
                    if (!(platform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                        retrofitInstance.b(method)
                    }
                }
            }
            // Every call on the returned ApiService is routed to the wm.o0_2 handler built from
            // retrofitInstance.
            return Proxy.newProxyInstance(
                ApiService::class.java.classLoader,
                arrayOf<Class<*>>(ApiService::class.java),
                wm.o0_2(retrofitInstance)
            ) as ApiService
        }
    }
}
