/*
 * Re-exposes the CSS stub element types as JVM fields so that Java code can read them without a
 * companion accessor. Each field refers to the same IElementType object as the matching
 * CssStubElementTypes entry, because only the reference is assigned. The covered types include
 * stylesheets, ruleset lists and rulesets, selectors and their parts, custom mixins, custom
 * property at-rules, declarations, imports and media rules.
 */
package fleet.com.intellij.psi.css.impl

import fleet.com.intellij.psi.tree.IElementType

/**
 * The fields are read from CssStubElementTypes when this object is first initialized.
 */
object BasicCssStubElementTypes {
  @JvmField val CSS_STYLESHEET: IElementType = CssStubElementTypes.CSS_STYLESHEET
  @JvmField val CSS_RULESET_LIST: IElementType = CssStubElementTypes.CSS_RULESET_LIST
  @JvmField val CSS_RULESET: IElementType = CssStubElementTypes.CSS_RULESET
  @JvmField val CSS_SELECTOR_LIST: IElementType = CssStubElementTypes.CSS_SELECTOR_LIST
  @JvmField val CSS_SELECTOR: IElementType = CssStubElementTypes.CSS_SELECTOR
  @JvmField val CSS_SIMPLE_SELECTOR: IElementType = CssStubElementTypes.CSS_SIMPLE_SELECTOR
  @JvmField val CSS_CLASS: IElementType = CssStubElementTypes.CSS_CLASS
  @JvmField val CSS_ID_SELECTOR: IElementType = CssStubElementTypes.CSS_ID_SELECTOR
  @JvmField val CSS_ATTRIBUTE: IElementType = CssStubElementTypes.CSS_ATTRIBUTE
  @JvmField val CSS_PSEUDO_CLASS: IElementType = CssStubElementTypes.CSS_PSEUDO_CLASS
  @JvmField val CSS_PSEUDO_ELEMENT: IElementType = CssStubElementTypes.CSS_PSEUDO_ELEMENT
  @JvmField val CSS_PSEUDO_PAGE: IElementType = CssStubElementTypes.CSS_PSEUDO_PAGE
  @JvmField val CSS_CUSTOM_MIXIN: IElementType = CssStubElementTypes.CSS_CUSTOM_MIXIN
  @JvmField val CSS_CUSTOM_PROPERTY_AT_RULE: IElementType = CssStubElementTypes.CSS_CUSTOM_PROPERTY_AT_RULE
  @JvmField val CSS_DECLARATION: IElementType = CssStubElementTypes.CSS_DECLARATION
  @JvmField val CSS_IMPORT: IElementType = CssStubElementTypes.CSS_IMPORT
  @JvmField val CSS_MEDIA: IElementType = CssStubElementTypes.CSS_MEDIA
}
