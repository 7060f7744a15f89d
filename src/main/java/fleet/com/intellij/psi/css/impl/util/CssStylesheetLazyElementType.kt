package fleet.com.intellij.psi.css.impl.util

import fleet.com.intellij.lang.Language
import fleet.com.intellij.psi.tree.ILazyParseableElementType

/**
 * A stylesheet, such as the content of a style tag, that is parsed when its content is needed.
 */
open class CssStylesheetLazyElementType(debugName: String, language: Language) : ILazyParseableElementType(debugName, language)
