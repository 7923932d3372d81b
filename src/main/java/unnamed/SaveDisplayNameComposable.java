/*
 * A composable lambda that renders the save button for the display name. It reads the saving flag
 * from savingState, remembers a SaveDisplayNameAction built from the captured values, and passes
 * both to IconCache.actionButton with a label key. The action is rebuilt only when one of the
 * checked inputs changes or nothing has been remembered yet, so recomposition otherwise reuses the
 * same callback instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveDisplayNameComposable implements Function3 {
   public final boolean enabled;
   public final Theme settings;
   public final WorkspaceSync contentState;
   public final String displayName;
   public final CoroutineViewModel scope;
   public final ActionCallback onSave;
   public final Account savingState;
   public final Account displayNameState;

   public SaveDisplayNameComposable(boolean enabled, Theme settings, WorkspaceSync contentState, String displayName, CoroutineViewModel scope, ActionCallback onSave, Account savingState, Account displayNameState) {
      this.enabled = enabled;
      this.settings = settings;
      this.contentState = contentState;
      this.displayName = displayName;
      this.scope = scope;
      this.onSave = onSave;
      this.savingState = savingState;
      this.displayNameState = displayNameState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when bits 0 and 4 of changed are exactly 16, for example
      // changed 16 gives false and 17 gives true. From these two values the composer decides
      // whether the body runs.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         Account savingState = this.savingState;
         boolean saving = (Boolean)savingState.getValue();
         boolean enabled = this.enabled;
         Theme settings = this.settings;
         WorkspaceSync contentState = this.contentState;
         String displayName = this.displayName;
         CoroutineViewModel scope = this.scope;
         ActionCallback onSave = this.onSave;
         // Uses the non-short-circuit | so that every changed check runs on each composition,
         // whatever the earlier checks returned.
         boolean invalid = composer.changed(enabled)
               | composer.changedInstance(settings)
               | composer.changedInstance(contentState)
               | composer.changed(displayName)
               | composer.changedInstance(scope)
               | composer.changed(onSave);
         Object action = composer.rememberedValue();
         // ComposerSentinels.EMPTY means that no value has been remembered yet, as on the first
         // composition.
         if (invalid || action == ComposerSentinels.EMPTY) {
            SaveDisplayNameAction created = new SaveDisplayNameAction(enabled, settings, savingState, this.displayNameState, contentState, displayName, scope, onSave, 0);
            composer.updateRememberedValue(created);
            action = created;
         }

         IconCache.actionButton(enabled, saving, "you.displayName.save", (ActionCallback)action, composer, 384);
      } else {
         // When the body is skipped, the group's previous output stays in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
