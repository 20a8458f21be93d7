// Stand-in for the HTTP-DNS SDK (minified in the sources as rd.a_2 / rd.e_2): a no-op; names resolve through the
// system resolver.
package httpdns

import android.content.Context

class DnsConfig private constructor() {
    class Builder {
        fun appId(appId: String) = this
        fun dnsId(dnsId: String) = this
        fun dnsKey(dnsKey: String) = this
        fun token(token: String) = this
        fun logLevel(level: Int) = this
        fun timeoutMills(millis: Int) = this
        fun useHttp() = this
        fun build() = DnsConfig()
    }
}

object HttpDns {
    fun getInstance() = this
    fun init(context: Context, config: DnsConfig) {}
}
