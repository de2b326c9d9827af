// Stand-in for the app's REST server, which cannot be had on this machine: a small working
// replacement on 127.0.0.1 that keeps accounts, tokens, projects, orders, verify codes and
// avatars in memory. Alipay's payment notice is recorded through paymentNotice().
package com.daltanor.dz.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.random.Random

class StubServer {
    companion object {
        const val ADMIN_USER = "admin"
        const val ADMIN_PASSWORD = "admin123"
    }

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Acct(val id: Int, val phone: String, @Transient val password: String,
                       var nickname: String, var avatar: String = "")
    private class Proj(val id: Int, val name: String, val desc: String, val cover: String,
                       val price: Int, val duration_min: Int, val times: Int)
    private class Ord(@Transient val uid: Int, val order_no: String, val project_id: Int,
                      val project_name: String, val amount: Int, var status: String, val times: Int,
                      var used_times: Int, val verify_code: String, val appointment_time: String,
                      var alipay_trade_no: String, val created_at: String, var paid_at: String)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val lock = Any()
    private val users = mutableListOf<Acct>()
    private val tokens = mutableMapOf<String, Int>()   // customer token -> user id
    private val adminTokens = mutableSetOf<String>()
    private val projects = mutableListOf(
        Proj(1, "肩颈舒缓护理", "缓解肩颈酸痛,放松肌肉", "", 9900, 60, 1),
        Proj(2, "足疗养生套餐", "十次足疗,舒经活络", "", 68000, 45, 10),
        Proj(3, "面部深层清洁", "清洁毛孔,补水保湿", "", 12800, 50, 1),
        Proj(4, "全身精油推拿", "五次疗程,舒缓疲劳", "", 39900, 90, 5))
    private var nextProjectId = 5
    private val orders = mutableListOf<Ord>()
    private var orderCounter = 0
    private val uploads = mutableMapOf<String, Pair<String, ByteArray>>()   // path -> type, bytes
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    fun start(): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            start()
        }
        return this
    }

    /** What Alipay's server would tell a real server: the pending order was paid. */
    fun paymentNotice(outTradeNo: String, tradeNo: String, gmtPayment: String) = synchronized(lock) {
        val o = orders.find { it.order_no == outTradeNo } ?: throw IllegalStateException("unknown order $outTradeNo")
        check(o.status == "pending") { "order $outTradeNo is ${o.status}" }
        o.status = "paid"; o.alipay_trade_no = tradeNo; o.paid_at = gmtPayment
    }

    private fun now(f: String) = LocalDateTime.now().format(DateTimeFormatter.ofPattern(f))

    private fun handle(h: HttpExchange) {
        val jt = "application/json; charset=utf-8"
        val (code, type, out) = try {
            val body = h.requestBody.readBytes()
            val s = h.requestURI.path.split('/').filter { it.isNotEmpty() }
            if (h.requestMethod == "GET" && s.size == 2 && s[0] == "uploads") {
                val f = synchronized(lock) { uploads["/uploads/" + s[1]] } ?: throw Fail(404, "Not Found")
                Triple(200, f.first, f.second)
            } else {
                if (s.firstOrNull() != "api") throw Fail(404, "Not Found")
                val res = synchronized(lock) { route(h, h.requestMethod, s.drop(1), body) }
                Triple(200, jt, gson.toJson(res).toByteArray())
            }
        } catch (e: Exception) {
            val (c, msg) = if (e is Fail) e.code to e.message else 400 to "请求格式错误"
            Triple(c, jt, gson.toJson(mapOf("detail" to msg)).toByteArray())
        }
        h.responseHeaders.set("Content-Type", type)
        h.sendResponseHeaders(code, if (out.isEmpty()) -1 else out.size.toLong())
        h.responseBody.use { it.write(out) }
    }

    private fun json(b: ByteArray): JsonObject =
        if (b.isEmpty()) JsonObject() else gson.fromJson(String(b, Charsets.UTF_8), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.str(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.num(k: String) = str(k).trim().toDoubleOrNull()

    private fun bearer(h: HttpExchange) =
        h.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)?.trim()

    private fun user(h: HttpExchange): Acct =
        tokens[bearer(h)]?.let { id -> users.find { it.id == id } } ?: throw Fail(401, "请先登录")

    private fun admin(h: HttpExchange) {
        if (bearer(h) !in adminTokens) throw Fail(401, "请先以店长身份登录")
    }

    private fun login(u: Acct): Map<String, Any> {
        val t = UUID.randomUUID().toString()
        tokens[t] = u.id
        return mapOf("token" to t, "user" to u)
    }

    private fun project(id: String) = projects.find { it.id == id.toIntOrNull() } ?: throw Fail(404, "项目不存在")

    private fun myOrder(u: Acct, no: String) = orders.find { it.order_no == no && it.uid == u.id } ?: throw Fail(404, "订单不存在")

    private fun route(h: HttpExchange, m: String, r: List<String>, b: ByteArray): Any = when ("$m " + r.joinToString("/")) {
        "POST register" -> {
            val j = json(b)
            val phone = j.str("phone").trim()
            if (phone.isEmpty()) throw Fail(400, "手机号不能为空")
            if (j.str("password").length < 6) throw Fail(400, "密码至少6位")
            if (users.any { it.phone == phone }) throw Fail(400, "该手机号已注册")
            val nick = j.str("nickname").trim().ifEmpty { "用户" + phone.takeLast(4) }
            login(Acct(users.size + 1, phone, j.str("password"), nick).also { users += it })
        }
        "POST login" -> {
            val j = json(b)
            val u = users.find { it.phone == j.str("phone").trim() }
            if (u == null || u.password != j.str("password")) throw Fail(400, "手机号或密码错误")
            login(u)
        }
        "GET me" -> user(h)
        "PUT me/nickname" -> {
            val u = user(h)
            val n = json(b).str("nickname").trim()
            if (n.isEmpty()) throw Fail(400, "昵称不能为空")
            u.nickname = n
            mapOf("nickname" to n)
        }
        "POST me/avatar" -> {
            val u = user(h)
            val part = filePart(h, b) ?: throw Fail(400, "缺少文件")
            val path = "/uploads/${UUID.randomUUID()}.png"
            uploads[path] = part
            u.avatar = path
            mapOf("avatar" to path)
        }
        "GET projects" -> projects.toList()
        "POST orders" -> {
            val u = user(h)
            val j = json(b)
            val p = project(j.str("project_id").trim())
            var no: String
            do no = "D" + now("yyyyMMddHHmmss") + (++orderCounter % 1000).toString().padStart(3, '0')
            while (orders.any { it.order_no == no })
            var code: String
            do code = Random.nextInt(1000000).toString().padStart(6, '0') while (orders.any { it.verify_code == code })
            Ord(u.id, no, p.id, p.name, p.price, "pending", p.times, 0, code, j.str("appointment_time"),
                "", now("yyyy-MM-dd HH:mm:ss"), "").also { orders += it }
        }
        "GET orders/my" -> user(h).let { u -> orders.filter { it.uid == u.id }.reversed() }
        "POST pay/alipay" -> {
            val o = myOrder(user(h), json(b).str("order_no"))
            if (o.status != "pending") throw Fail(400, "订单状态不可支付")
            val biz = gson.toJson(linkedMapOf("out_trade_no" to o.order_no,
                "total_amount" to "${o.amount / 100}." + (o.amount % 100).toString().padStart(2, '0'),
                "subject" to o.project_name, "product_code" to "QUICK_MSECURITY_PAY"))
            // Unlike a real Alipay app-payment order string, which must carry sign_type and a sign
            // made with the merchant's private key, this one has neither, and app_id is the fixed
            // value "stub".
            val kv = sortedMapOf("app_id" to "stub", "biz_content" to biz, "charset" to "utf-8",
                "method" to "alipay.trade.app.pay", "timestamp" to now("yyyy-MM-dd HH:mm:ss"), "version" to "1.0")
            mapOf("orderStr" to kv.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") })
        }
        "POST admin/login" -> {
            val j = json(b)
            if (j.str("username") != ADMIN_USER || j.str("password") != ADMIN_PASSWORD) throw Fail(400, "账号或密码错误")
            mapOf("token" to UUID.randomUUID().toString().also { adminTokens += it })
        }
        "GET admin/projects" -> { admin(h); projects.toList() }
        "POST admin/projects" -> {
            admin(h)
            val j = json(b)
            val name = j.str("name").trim()
            val price = j.num("price") ?: 0.0
            if (name.isEmpty()) throw Fail(400, "项目名称不能为空")
            if (price <= 0) throw Fail(400, "价格必须大于0")
            val p = Proj(nextProjectId++, name, j.str("desc").trim(), "", Math.round(price * 100).toInt(),
                (j.num("duration_min") ?: 0.0).toInt().coerceAtLeast(0), (j.num("times") ?: 1.0).toInt().coerceAtLeast(1))
            projects += p
            mapOf("id" to p.id, "name" to p.name, "price" to p.price)
        }
        "POST admin/verify" -> {
            admin(h)
            val code = json(b).str("verify_code").trim()
            val o = orders.find { it.verify_code == code } ?: throw Fail(404, "核销码不存在")
            if (o.status == "pending") throw Fail(400, "订单未支付")
            if (o.status == "used" || o.used_times >= o.times) throw Fail(400, "核销码已用完")
            if (++o.used_times >= o.times) o.status = "used"
            mapOf("ok" to true, "project_name" to o.project_name, "used_times" to o.used_times,
                "times" to o.times, "status" to o.status)
        }
        else -> when {
            m == "GET" && r.size == 2 && r[0] == "projects" -> project(r[1])
            m == "GET" && r.size == 2 && r[0] == "orders" -> myOrder(user(h), r[1])
            m == "DELETE" && r.size == 3 && r[0] == "admin" && r[1] == "projects" -> {
                admin(h)
                projects.remove(project(r[2]))
                mapOf("ok" to true)
            }
            else -> throw Fail(404, "Not Found")
        }
    }

    /** The part named "file" of a multipart/form-data body: its content type and exact bytes. */
    private fun filePart(h: HttpExchange, b: ByteArray): Pair<String, ByteArray>? {
        val ct = h.requestHeaders.getFirst("Content-Type") ?: return null
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(ct)?.groupValues?.get(1) ?: return null
        // ISO-8859-1 maps each byte to one char, so string offsets are byte offsets.
        for (part in String(b, Charsets.ISO_8859_1).split("--$boundary")) {
            val i = part.indexOf("\r\n\r\n")
            if (i < 0) continue
            val head = part.substring(0, i)
            if (!Regex("(?i)content-disposition:[^\r\n]*;\\s*name=\"file\"").containsMatchIn(head)) continue
            val type = Regex("(?i)content-type:\\s*([^\r\n;]+)").find(head)?.groupValues?.get(1)?.trim()
            return (type?.takeIf { '*' !in it } ?: "image/png") to
                part.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}
