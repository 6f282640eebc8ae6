/*
 * Carries an error category with a numeric code and a message. The code constructor always marks
 * the error SERVER. The type constructor sets the code to -1, so -1 means there is no server code.
 */
package unnamed

class ApiException : Exception {

    private var code: Int = -1

    private var errorMessage: String = ""

    constructor(code: Int, msg: String) : super(msg) {
        type = ErrorType.SERVER
        this.code = code
        this.errorMessage = msg
    }

    constructor(type: ErrorType, msg: String) : super(msg) {
        this.type = type
        this.errorMessage = msg
        this.code = -1
    }

    /**
     * Property initializers run before the constructor bodies, so this is UNKNOWN first and then
     * overwritten by either constructor. It stays UNKNOWN only when UNKNOWN is passed explicitly.
     */
    var type: ErrorType = ErrorType.UNKNOWN
        private set

    enum class ErrorType {
        SERVER, IO, TIMEOUT, NOT_FOUND, JSON, UNKNOWN
    }

    fun getCode(): Int {
        return code
    }

    fun getErrorMessage(): String {
        return errorMessage
    }


}
