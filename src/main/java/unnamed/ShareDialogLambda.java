/*
 * Renders one of two item-scope bodies, chosen by tag. Tag 0 shows an editable text field bound to
 * the String in the first state, labelled Message or Caption depending on whether the list in the
 * second state is empty. Any other tag emits a "Channel" section whose content is a tag-27
 * SwitchLambda built from both states, so in that case first is read as a Boolean and second is
 * passed to an adapter.
 */
package unnamed;

import java.util.List;

public final class ShareDialogLambda implements kotlin.jvm.functions.Function3 {
  public final int tag;
  /**
   * Tag 0 reads and edits a String here; other tags pass it on as the first value of the tag-27
   * lambda.
   */
  public final androidx.compose.runtime.MutableState first;
  /**
   * Tag 0 reads this as a List; other tags pass it on as the second value.
   */
  public final androidx.compose.runtime.MutableState second;

  public ShareDialogLambda(androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState captionState, int type) {
    this.tag = type;
    this.first = messageState;
    this.second = captionState;
  }

  @Override
  public Object invoke(Object obj1, Object obj2, Object obj3) {
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    // Never set to true, so the render test reduces to whether changed & 0x11 differs from 16.
    // Example: changed 16 passes false, changed 17 passes true.
    boolean needToRender = false;
    androidx.compose.runtime.State capValue = this.second;
    androidx.compose.runtime.MutableState msgValue = this.first;

    switch (tag) {
      case 0: {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj1;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : needToRender)) {
          String msg = (String) msgValue.getValue();
          String label = Strings.localize(((List<?>) capValue.getValue()).isEmpty() ? "Message" : "Caption");
          androidx.compose.ui.Modifier modChain = CloseIcons.testTag(PaddingModifiers.padding(e62.b, 16.0f, 6.0f), "share.caption");
          String hint = Strings.localize(((List<?>) capValue.getValue()).isEmpty() ? "Add a message (optional)" : "Add a caption (optional)");
          // The text updater is created once and reused, so later renders keep writing to the
          // state captured first.
          Object msgAdapter = composer.rememberedValue();
          if (msgAdapter == v70.a) {
            msgAdapter = new QueryLambda(28, msgValue);
            composer.updateRememberedValue(msgAdapter);
          }
          ContextFactory.textField(msg, (Action) msgAdapter, label, modChain, false, 0, 1, null, false, hint, composer, 102239280, 176);
        } else {
          composer.skipGroup();
        }
        return result;
      }
      default: {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj1;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : needToRender)) {
          ConversationUi.section(Strings.localize("Channel"), null, CloseIcons.composableLambda(-1127569871, new SwitchLambda(27, msgValue, capValue), composer), composer, 384, 2);
        } else {
          composer.skipGroup();
        }
        return result;
      }
    }
  }
}
