/*
 * Single CSS language object, ID "CSS", shared by the CSS element types.
 */
package fleet.com.intellij.lang.css

import fleet.com.intellij.lang.Language

object CSSLanguage : Language("CSS")
