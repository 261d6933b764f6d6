/*
 * Routes clicks on the home activity's buttons to actions chosen by an integer tag fixed at
 * construction, so one listener class serves several buttons. Each branch first checks that the
 * activity reference is non-null. It then starts an activity, shows the premium gate or feedback
 * screen, hides the clicked view, shares text, opens a web page, or hands an action to the
 * analytics router. Tags 0 through 8 have their own branch, and any other value falls to the
 * default, which repeats the tag-0 subscription launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;
import com.fenrivio.airremote.acair.ui.home.OpenSelectAcAction;
import com.fenrivio.airremote.acair.ui.home.OpenSelectAcFallbackAction;
import com.base.billing.SubscriptionActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int $classId;
    public final MyFenriVioActivity this$0;

    /**
     * The tag picks the branch in onClick; a value outside 0 to 8 is not rejected here and simply
     * takes the default path.
     */
    public ButtonClickListener(MyFenriVioActivity this$0, int classId) {
        this.$classId = classId;
        this.this$0 = this$0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch ($classId) {
            // Starts the subscription screen with an explicit intent, using the activity as the
            // context.
            case 0: {
                Context context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, SubscriptionActivity.class));
                return;
            }
            // Tags 1 and 6 run the same code and show the premium gate for the activity.
            case 1: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                PremiumGate.INSTANCE.getClass();
                PremiumGate.show(context);
                return;
            }
            // Only this branch uses the clicked view, passing it into the hide action so the
            // action works on the button that was tapped.
            case 2: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                ClickActions.run(context, new HideViewAction(view));
                return;
            }
            // Builds a plain-text send intent with a fixed subject and the shared message, wrapped
            // in a chooser so the user picks the target app; any exception from the resource
            // lookup or from starting the chooser is caught and only printed.
            case 3: {
                Context context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                PremiumGate.INSTANCE.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    String string = context.getString(R.string.share_message);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.share_message)");
                    // The message and store address are joined first, then passed through
                    // trimIndent before being sent.
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(string + "https://play.google.com/store/apps/details?id=YOUR_APP_ID "));
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                FeedbackScreen.INSTANCE.getClass();
                FeedbackScreen.open(context);
                return;
            }
            case 5: {
                Context context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opens the policy page with an implicit view intent, so the system chooses the
                // app that shows it.
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://policy.example/privacy")));
                return;
            }
            case 6: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                PremiumGate.INSTANCE.getClass();
                PremiumGate.show(context);
                return;
            }
            // Tags 7 and 8 both go through the analytics singleton's manager to its router and
            // differ only in which selection action object is opened.
            case 7: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Analytics.Companion.getClass();
                Analytics.Companion.getInstance().getManager().getRouter().open(context, new OpenSelectAcAction(context));
                return;
            }
            case 8: {
                MyFenriVioActivity context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Analytics.Companion.getClass();
                Analytics.Companion.getInstance().getManager().getRouter().open(context, new OpenSelectAcFallbackAction(context));
                return;
            }
            // The fallback for unknown tags behaves exactly like tag 0.
            default: {
                Context context = this.this$0;
                int i = MyFenriVioActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, SubscriptionActivity.class));
                return;
            }
        }
    }
}
