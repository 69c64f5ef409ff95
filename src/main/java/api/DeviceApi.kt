/*
 * Registers a device token and device id as PUT query parameters; the Unit result carries no data.
 */
package api

import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface DeviceApi {

    @PUT("service/device")
    fun registerDevice(
        @Query("token") token: String,
        @Query("deviceId") deviceId: String
    ): Observable<Unit>
}
