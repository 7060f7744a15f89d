/*
 * Node types that CssParser closes its markers with, from the stylesheet and ruleset list down to
 * selector parts, declarations and the at-rules it recognises. RULESET_LIST also serves as the
 * body of @media. The test's shape strings print them without the CSS_ prefix.
 */
package fleet.com.intellij.psi.css.impl;

import fleet.com.intellij.psi.css.impl.CssElementTypeImpl.ExStub;

public interface CssStubElementTypes {
  ExStub CSS_STYLESHEET = new ExStub("CSS_STYLESHEET");
  ExStub CSS_RULESET_LIST = new ExStub("CSS_RULESET_LIST");
  ExStub CSS_RULESET = new ExStub("CSS_RULESET");
  ExStub CSS_SELECTOR_LIST = new ExStub("CSS_SELECTOR_LIST");
  ExStub CSS_SELECTOR = new ExStub("CSS_SELECTOR");
  ExStub CSS_SIMPLE_SELECTOR = new ExStub("CSS_SIMPLE_SELECTOR");
  ExStub CSS_CLASS = new ExStub("CSS_CLASS");
  ExStub CSS_ID_SELECTOR = new ExStub("CSS_ID_SELECTOR");
  ExStub CSS_ATTRIBUTE = new ExStub("CSS_ATTRIBUTE");
  ExStub CSS_PSEUDO_CLASS = new ExStub("CSS_PSEUDO_CLASS");
  ExStub CSS_PSEUDO_ELEMENT = new ExStub("CSS_PSEUDO_ELEMENT");
  ExStub CSS_PSEUDO_PAGE = new ExStub("CSS_PSEUDO_PAGE");
  /**
   * A declaration whose value is a braced block, such as --m: { y: 2 }.
   */
  ExStub CSS_CUSTOM_MIXIN = new ExStub("CSS_CUSTOM_MIXIN");
  ExStub CSS_CUSTOM_PROPERTY_AT_RULE = new ExStub("CSS_CUSTOM_PROPERTY_AT_RULE");
  ExStub CSS_DECLARATION = new ExStub("CSS_DECLARATION");
  ExStub CSS_IMPORT = new ExStub("CSS_IMPORT");
  ExStub CSS_MEDIA = new ExStub("CSS_MEDIA");
}
