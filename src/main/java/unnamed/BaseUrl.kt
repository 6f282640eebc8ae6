/*
 * Holds one mutable, process-wide base address in a companion property.
 */
package unnamed

class BaseUrl {
    companion object {
        /**
         * 接口基础地址，可在运行时替换
         */
        var baseUrl: String = "http://staging-biz.example/weatapi/"
    }

}
