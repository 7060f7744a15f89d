// Stand-in for the host's fleet.com.intellij.util API.
package fleet.com.intellij.util

import java.text.MessageFormat
import java.util.ResourceBundle

object BundleHelper {
  @JvmStatic
  fun message(bundle: ResourceBundle, key: String, vararg params: Any?): String = MessageFormat.format(bundle.getString(key), *params)
}

object ArrayUtilRt {
  @JvmStatic
  fun <T> find(array: Array<out T>, element: T) = array.indexOf(element)
}
