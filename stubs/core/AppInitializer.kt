// Stand-in for the app-start initializer that InitUtils.init calls after consent (its library is not served):
// a no-op; the SDKs it starts are InitUtils' own stand-ins.
package core

import android.app.Application

object AppInitializer {
    fun init(app: Application) {}
}
