/*
 * Pairs each named response case with the four-digit string code it carries.
 */
package app.masterpass3

enum class ResponseCode(val code: String) {
    MP_RESPONSE_CODE_BANK("5001"),
    MP_RESPONSE_CODE_VERIFY_MPIN("5002"),
    MP_RESPONSE_CODE_DEVICE("5007"),
    MP_RESPONSE_CODE_PHONE("5008"),
    MP_RESPONSE_CODE_3D("5010"),
    MP_RESPONSE_CODE_SET_MPIN("5015");
}
