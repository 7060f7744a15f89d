/*
 * Looks up CSS messages by key in one resource bundle, loaded once at class initialization, and
 * formats them through BundleHelper.
 */
package fleet.com.intellij.psi.css;

import fleet.com.intellij.util.BundleHelper;

import java.util.ResourceBundle;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class CssBundle {
  @NonNls
  public static final String BUNDLE = "messages.fleet.CssBundle";

  /**
   * Loaded in the static initializer, so a missing bundle makes class initialization fail.
   */
  private static final ResourceBundle INSTANCE = ResourceBundle.getBundle(BUNDLE);

  private CssBundle() { }

  public static @NotNull @Nls String message(@NotNull String key, Object @NotNull ... params) {
    return BundleHelper.message(INSTANCE, key, params);
  }
}
