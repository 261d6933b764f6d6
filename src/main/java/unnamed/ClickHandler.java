/*
 * Handles clicks for many screens through one listener. The action code set at construction picks
 * a branch, and target and payload are cast to the types that branch expects. The branches cover
 * the air-conditioner power and fan controls, brand and model list selection, the feedback mail,
 * the IR information screen and, by default, a snackbar action. All three fields are final, so an
 * instance never changes; an action code paired with objects of the wrong types fails with a
 * ClassCastException only when the click arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.base.billing.SubscriptionActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 9 have their own branches; any other value takes
     * the snackbar default.
     */
    public final int action;
    /**
     * Its type depends on action: for example, the ControlActivity for 0 and 1, a view holder for
     * 2, 3 and 5, or the Snackbar in the default case.
     */
    public final Object target;
    /**
     * The second object for the branch: for example, the shared power flag for 0, the adapter for
     * list clicks, or the wrapped listener in the default case.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                ControlActivity activity = (ControlActivity) this.target;
                Ref.BooleanRef activeFlag = (Ref.BooleanRef) payload;
                ControlActivity.Launcher launcher = ControlActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activeFlag, "$isACActive");
                PremiumGate.INSTANCE.getClass();
                // Users without premium are sent to the subscription screen, and no IR code is
                // sent.
                if (PremiumGate.isPremium()) {
                    activity.vibrate();
                    try {
                        JSONObject irJson = activity.irJson;
                        if (irJson != null) {
                            IrTransmitter irCommands = IrTransmitter.INSTANCE;
                            // The flag chooses the opposite of the current state. If the AC is
                            // marked active, the Power Off code is read; otherwise Power On is
                            // read. getString throws JSONException if the key is missing.
                            String string = irJson.getString(activeFlag.element ? "Power Off" : "Power On");
                            Intrinsics.checkNotNullExpressionValue(string, "it.getString(if (isACAct…ER_OFF else KEY_POWER_ON)");
                            irCommands.getClass();
                            IrTransmitter.transmit(string, irJson);
                        }
                        // The flag is flipped after a successful send, and also when no IR JSON is
                        // loaded. A JSONException jumps past this line, so the stored state stays
                        // as it was.
                        activeFlag.element = !activeFlag.element;
                    } catch (JSONException e) {
                        // Shows the exception text in a short toast; the power flag keeps its old
                        // value.
                        Toast.makeText(activity, activity.getString(R.string.error_exception, e.toString()), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.startActivity(SubscriptionActivity.Launcher.createIntent(SubscriptionActivity.launcher, activity));
                }
                return;
            case 1:
                ControlActivity activity1 = (ControlActivity) this.target;
                SliderHolder sliderHolder = (SliderHolder) payload;
                ControlActivity.Launcher launcher1 = ControlActivity.Companion;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intrinsics.checkNotNullParameter(sliderHolder, "$this_run");
                activity1.vibrate();
                // Moves the slider to its start without animation (its listener takes the speed
                // from the bar), then resets the fan speed to 0 before sending.
                sliderHolder.seekBarFanSpeed.setProgress(0, false);
                activity1.fanSpeed = 0;
                activity1.sendFanSpeed();
                return;
            case 2:
                RecyclerView.ViewHolder holder = (BrandAdapter.ViewHolder) this.target;
                BrandAdapter adapter = (BrandAdapter) payload;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter
                // position. Clicks in that state are ignored.
                if (holder.getAdapterPosition() != -1) {
                    adapter.onItemClick.invoke(holder.getAdapterPosition());
                    // The brand list stores the clicked position and redraws every row, so the
                    // selection shown in the list follows the click.
                    adapter.selectedPosition = holder.getAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
                return;
            case 3:
                RecyclerView.ViewHolder holder1 = (ModelAdapter.ViewHolder) this.target;
                ModelAdapter adapter1 = (ModelAdapter) payload;
                Intrinsics.checkNotNullParameter(holder1, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                if (holder1.getAdapterPosition() != -1) {
                    // Unlike the brand branch, this one stores no selected position; it only runs
                    // the callback and redraws every row.
                    adapter1.onItemClick.invoke(holder1.getAdapterPosition());
                    adapter1.notifyDataSetChanged();
                }
                return;
            case 4:
                TextView button = (TextView) this.target;
                BrandListAdapter adapter2 = (BrandListAdapter) payload;
                int index = BrandListAdapter.index;
                Intrinsics.checkNotNullParameter(button, "$button");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                String s = button.getText().toString();
                Iterator<RemoteModel> iterator = adapter2.models.iterator();
                int i = 0;
                // Find the position of the first model whose brand matches the button text
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 means no model matched, so no callback fires below.
                        i = -1;
                        break;
                    }
                    String brand = iterator.next().getBrand();
                    // The match ignores case, models with a null brand are skipped, and the first
                    // match wins when brands repeat. For example, with brands [A, b, C] and button
                    // text "B", the loop stops at i = 1.
                    if (brand != null && StringsKt.equals(brand, s, true)) break;
                    i++;
                }
                if (i != -1) {
                    // The callback receives an index into models, the same kind of index that case
                    // 5 passes for a row click.
                    adapter2.onBrandClick.invoke(i);
                }
                return;
            case 5:
                RecyclerView.ViewHolder holder2 = (BrandListAdapter.ModelViewHolder) this.target;
                BrandListAdapter adapter3 = (BrandListAdapter) payload;
                int index1 = BrandListAdapter.index;
                Intrinsics.checkNotNullParameter(holder2, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                if (holder2.getAdapterPosition() != -1) {
                    // The adapter position indexes models directly, so header rows and brand rows
                    // share one list.
                    String brand = adapter3.models.get(holder2.getAdapterPosition()).getBrand();
                    // Single-character brands are section headers and are not clickable
                    boolean isHeader = brand != null && brand.length() == 1;
                    if (!isHeader) {
                        adapter3.onBrandClick.invoke(holder2.getAdapterPosition());
                    }
                }
                return;
            case 6:
                FeedbackDialogFragment fragment = (FeedbackDialogFragment) this.target;
                FeedbackDialogBinding binding = (FeedbackDialogBinding) payload;
                int defaultValue = FeedbackDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // ACTION_SENDTO with a bare mailto: URI offers mail apps. The recipient, subject
                // and body come from string resources and the two form fields.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] {fragment.getString(R.string.gmail)});
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.model_add));
                // trimIndent drops the trailing whitespace-only line, so the body ends after the
                // model text.
                intent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(fragment.getString(R.string.air_conditioner_brand_name) + binding.brandField.getText() + "\n                        Model : " + binding.modelField.getText() + "\n                        "));
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.select_sending_tool)));
                // getDialog returns null when the fragment is not shown as a dialog, so the
                // dismissal is guarded.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 7: {
                // IR information, Test IR: the loader shows while the check runs, then
                // DispatchRunnable case 3 shows whether the phone has an IR emitter.
                com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity infoActivity =
                        (com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity) this.target;
                IrInformationBinding infoBinding = (IrInformationBinding) payload;
                infoBinding.tvResult.setVisibility(View.INVISIBLE);
                infoBinding.progressBarTest.setVisibility(View.VISIBLE);
                // The 1000 ms delay keeps the progress bar visible for a moment. The result then
                // runs on the UI thread through the root view's message queue.
                infoBinding.getRoot().postDelayed(new DispatchRunnable(3, infoBinding, infoActivity), 1000L);
                return;
            }
            case 8:
                // IR information, Add model: asks for the missing model by mail.
                FeedbackScreen.open((android.app.Activity) this.target);
                return;
            case 9:
                // IR information, back.
                ((android.app.Activity) this.target).finish();
                return;
            default:
                ((View.OnClickListener) payload).onClick(view);
                ((Snackbar) this.target).dismiss();
        }
    }

    /**
     * Nothing is checked here; objects of the wrong type only fail when onClick casts them.
     */
    public ClickHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
