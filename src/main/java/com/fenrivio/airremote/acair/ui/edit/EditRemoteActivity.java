/*
 * Screen for naming a remote and choosing its location card and highlight color, either for a
 * saved remote or for a new one. inflateBinding builds a SearchBinding from the edit layout.
 * updateViews wires the color list and location cards, then reads the launch intent. If EXTRA_USER
 * is present, it loads the saved remote by name. Otherwise it derives a default name from the IR
 * data for the given brand and position. selectedColor, selectedCard and iconRes are shared by
 * updateViews, resetColorSelection and ColorPickListener. A color pick repaints only the currently
 * selected card. A location click goes through resetColorSelection to repaint all five.
 */
package com.fenrivio.airremote.acair.ui.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;
import soup.neumorphism.NeumorphImageButton;

import unnamed.ActionClickListener;
import unnamed.BaseActivity;
import kotlinx.coroutines.flow.Flow;
import unnamed.BindingUtils;
import unnamed.BrandAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import unnamed.ColorCollector;
import androidx.core.content.ContextCompat;
import unnamed.DeviceViewModel;
import unnamed.DismissClickListener;
import unnamed.EditClickListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.PremiumCollector;
import unnamed.PremiumGate;
import unnamed.SearchBinding;
import unnamed.SpaceItemDecoration;
import unnamed.TrimmedTextWatcher;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import androidx.viewbinding.ViewBinding;

public final class EditRemoteActivity extends BaseActivity {

    /**
     * Backing list for the color RecyclerView. It is handed to BrandAdapter and indexed by
     * ColorPickListener and the new-remote path.
     */
    public final ArrayList colorList = new ArrayList<>();
    /**
     * Color string passed to Color.parseColor whenever a card is repainted.
     */
    public String selectedColor;

    /**
     * Card currently painted with selectedColor. Color picks repaint only this card.
     */
    public NeumorphCardView selectedCard;
    /**
     * Drawable resource id of the chosen location icon. In edit mode it is parsed from the saved
     * icon string.
     */
    public int iconRes;
    /**
     * Adapter creation is deferred until its first getValue in updateViews, after colorListener
     * has been assigned. NONE mode does no locking, so access stays on the main thread.
     */
    public final Lazy adapterLazy =  LazyKt.lazy(LazyThreadSafetyMode.NONE,new ColorAdapterFactory());
    /**
     * SYNCHRONIZED so that concurrent first calls to getViewModel resolve the view model once.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DeviceViewModelLazy(this, null, null));
    public String deviceName;
    /**
     * Set to true only when the intent carries EXTRA_USER.
     */
    public boolean isEditing;
    public int position;
    public String brandName;
    public RemoteModel remoteModel;
    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored and only selects this constructor.
         */
        public Companion(int marker) {
            this();
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so this root view is what the binding wraps.
        View inflate = inflater.inflate(com.fenrivio.airremote.R.layout.edit_act, null, false);
        int id = com.fenrivio.airremote.R.id.actBtnBackEditRemote;
        // Views are looked up one by one. At the first null, the nesting falls through with id
        // still holding that view's id, which the error message below reports.
        NeumorphFloatingActionButton backButton = (NeumorphFloatingActionButton) BindingUtils.findChildViewById(id, inflate);
        if (backButton != null) {
            id = com.fenrivio.airremote.R.id.actBtnDelete;
            NeumorphFloatingActionButton deleteButton = (NeumorphFloatingActionButton) BindingUtils.findChildViewById(id, inflate);
            if (deleteButton != null) {
                id = com.fenrivio.airremote.R.id.appBarEditRemote;
                AppBarLayout appBarEditRemote = (AppBarLayout) BindingUtils.findChildViewById(id, inflate);
                if (appBarEditRemote != null) {
                    id = com.fenrivio.airremote.R.id.btnSaveEdit;
                    AppCompatButton btnSaveEdit = (AppCompatButton) BindingUtils.findChildViewById(id, inflate);
                    if (btnSaveEdit != null) {
                        id = com.fenrivio.airremote.R.id.clContainLocation;
                        ConstraintLayout clContainLocation = (ConstraintLayout) BindingUtils.findChildViewById(id, inflate);
                        if (clContainLocation != null) {
                            id = com.fenrivio.airremote.R.id.edtDeviceName;
                            EditText edtDeviceName = (EditText) BindingUtils.findChildViewById(id, inflate);
                            if (edtDeviceName != null) {
                                id = com.fenrivio.airremote.R.id.flBannerAd;
                                FrameLayout flBannerAd = (FrameLayout) BindingUtils.findChildViewById(id, inflate);
                                if (flBannerAd != null) {
                                    id = com.fenrivio.airremote.R.id.imgBtnColorPicker;
                                    NeumorphImageButton imgBtnColorPicker = (NeumorphImageButton) BindingUtils.findChildViewById(id, inflate);
                                    if (imgBtnColorPicker != null) {
                                        id = com.fenrivio.airremote.R.id.imgDeleteText;
                                        ImageView imgDeleteText = (ImageView) BindingUtils.findChildViewById(id, inflate);
                                        if (imgDeleteText != null) {
                                            id = com.fenrivio.airremote.R.id.llContainColor;
                                            LinearLayout llContainColor = (LinearLayout) BindingUtils.findChildViewById(id, inflate);
                                            if (llContainColor != null) {
                                                id = com.fenrivio.airremote.R.id.ncvContainBedRoom;
                                                NeumorphCardView ncvContainBedRoom = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                if (ncvContainBedRoom != null) {
                                                    id = com.fenrivio.airremote.R.id.ncvContainDefault;
                                                    NeumorphCardView ncvContainDefault = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                    if (ncvContainDefault != null) {
                                                        id = com.fenrivio.airremote.R.id.ncvContainDiningRoom;
                                                        NeumorphCardView ncvContainDiningRoom = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                        if (ncvContainDiningRoom != null) {
                                                            id = com.fenrivio.airremote.R.id.ncvContainLivingRoom;
                                                            NeumorphCardView ncvContainLivingRoom = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                            if (ncvContainLivingRoom != null) {
                                                                id = com.fenrivio.airremote.R.id.ncvContainOffice;
                                                                NeumorphCardView ncvContainOffice = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                                if (ncvContainOffice != null) {
                                                                    id = com.fenrivio.airremote.R.id.ncvSettingsRemote;
                                                                    NeumorphCardView ncvSettingsRemote = (NeumorphCardView) BindingUtils.findChildViewById(id, inflate);
                                                                    if (ncvSettingsRemote != null) {
                                                                        id = com.fenrivio.airremote.R.id.rvColor;
                                                                        RecyclerView rvColor = (RecyclerView) BindingUtils.findChildViewById(id, inflate);
                                                                        if (rvColor != null) {
                                                                            id = com.fenrivio.airremote.R.id.toolBarEditRemote;
                                                                            Toolbar toolBarEditRemote = (Toolbar) BindingUtils.findChildViewById(id, inflate);
                                                                            if (toolBarEditRemote != null) {
                                                                                id = com.fenrivio.airremote.R.id.tvBedRoom;
                                                                                TextView tvBedRoom = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                if (tvBedRoom != null) {
                                                                                    id = com.fenrivio.airremote.R.id.tvDefault;
                                                                                    TextView tvDefault = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                    if (tvDefault != null) {
                                                                                        id = com.fenrivio.airremote.R.id.tvDiningRoom;
                                                                                        TextView tvDiningRoom = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                        if (tvDiningRoom != null) {
                                                                                            id = com.fenrivio.airremote.R.id.tvEditRemote;
                                                                                            TextView tvEditRemote = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                            if (tvEditRemote != null) {
                                                                                                id = com.fenrivio.airremote.R.id.tvLivingRoom;
                                                                                                TextView tvLivingRoom = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                                if (tvLivingRoom != null) {
                                                                                                    id = com.fenrivio.airremote.R.id.tvLocation;
                                                                                                    TextView tvLocation = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                                    if (tvLocation != null) {
                                                                                                        id = com.fenrivio.airremote.R.id.tvOffice;
                                                                                                        TextView tvOffice = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                                        if (tvOffice != null) {
                                                                                                            id = com.fenrivio.airremote.R.id.tvSelectColor;
                                                                                                            TextView tvSelectColor = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                                            if (tvSelectColor != null) {
                                                                                                                id = com.fenrivio.airremote.R.id.tvTitleDevice;
                                                                                                                TextView tvTitleDevice = (TextView) BindingUtils.findChildViewById(id, inflate);
                                                                                                                if (tvTitleDevice != null) {
                                                                                                                    // Only some of the views checked above are stored in
                                                                                                                    // the binding. The layout must still contain every
                                                                                                                    // one of them, or inflation fails.
                                                                                                                    return new SearchBinding((ConstraintLayout) inflate, backButton, deleteButton, btnSaveEdit, edtDeviceName, flBannerAd, imgBtnColorPicker, imgDeleteText, ncvContainBedRoom, ncvContainDefault, ncvContainDiningRoom, ncvContainLivingRoom, ncvContainOffice, rvColor, tvBedRoom, tvDefault, tvDiningRoom, tvLivingRoom, tvOffice);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing id, for example
        // package:id/btnSaveEdit.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeFlows() {
      Flow dispatcher = PremiumGate.dispatcher;
      PremiumCollector premiumCollector = new PremiumCollector(this, null);
      // Collection runs in the activity's lifecycle scope and is cancelled when that scope ends.
      FlowKt.launchIn(FlowKt.onEach(dispatcher, premiumCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void updateViews() {
        // JSON and parsing calls in this block can raise checked exceptions. The catch rethrows
        // them unchanged through sneakyThrow, although updateViews declares none.
        try {
            StateFlow colorFlow = getViewModel().colorFlow;
            String icon = null;
            ColorCollector colorCollector = new ColorCollector(this, null);
            // Color updates from the view model are handled by ColorCollector for as long as the
            // lifecycle scope lives.
            FlowKt.launchIn(FlowKt.onEach(colorFlow, colorCollector), LifecycleOwnerKt.getLifecycleScope(this));

            RecyclerView recyclerView = ((SearchBinding) this.getBinding()).rvColor;
            // Adapter position highlighted at the end of edit mode. It stays 0 if no stored color
            // matches.
            int selectedIndex = 0;
            // Orientation 0 is horizontal, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            recyclerView.setAdapter((BrandAdapter) this.adapterLazy.getValue());
            Context context = recyclerView.getContext();
            recyclerView.addItemDecoration(new SpaceItemDecoration(context));
            SearchBinding textBinding = (SearchBinding) this.getBinding();
            textBinding.edtDeviceName.addTextChangedListener(new TrimmedTextWatcher(textBinding));
            SearchBinding binding = (SearchBinding) this.getBinding();
            // The indexes 0 to 4 follow the same card order as the cards and labels lists built
            // below: default, living room, dining room, bedroom, office.
            binding.ncvContainDefault.setOnClickListener(new EditClickListener(this, binding, 0));
            binding.ncvContainLivingRoom.setOnClickListener(new EditClickListener(this, binding, 1));
            binding.ncvContainDiningRoom.setOnClickListener(new EditClickListener(this, binding, 2));
            binding.ncvContainBedRoom.setOnClickListener(new EditClickListener(this, binding, 3));
            binding.ncvContainOffice.setOnClickListener(new EditClickListener(this, binding, 4));
            ((SearchBinding) this.getBinding()).imgBtnColorPicker.setOnClickListener(new ActionClickListener(this, 0));
            if (this.getIntent() != null) {
                // The presence of EXTRA_USER alone chooses edit mode over creating a new remote.
                if (this.getIntent().getStringExtra("EXTRA_USER") != null) {
                    this.isEditing = true;
                    NeumorphFloatingActionButton deleteButton = ((SearchBinding) this.getBinding()).actBtnDelete;
                    int deleteColor = ContextCompat.getColor(deleteButton.getContext(), com.fenrivio.airremote.R.color.color_delete);
                    // SRC_IN replaces the icon's own color with the delete color while keeping its
                    // shape.
                    deleteButton.setColorFilter(new PorterDuffColorFilter(deleteColor, PorterDuff.Mode.SRC_IN));
                    // The delete button is shown only when editing.
                    deleteButton.setVisibility(View.VISIBLE);
                    ((SearchBinding) this.getBinding()).actBtnDelete.setOnClickListener(new ActionClickListener(this, 2));
                    String nameExtra = this.getIntent().getStringExtra("EXTRA_NAME_DEVICE");
                    // Edit mode requires EXTRA_NAME_DEVICE. Without it, checkNotNull throws before
                    // anything is loaded.
                    Intrinsics.checkNotNull(nameExtra);
                    this.deviceName = nameExtra;
                    // A missing EXTRA_POSITION falls back to 0.
                    this.position = this.getIntent().getIntExtra("EXTRA_POSITION", 0);
                    this.brandName = this.getIntent().getStringExtra("EXTRA_NAME_BRAND");
                    DeviceViewModel viewModel = this.getViewModel();
                    String nameDevice = this.deviceName;
                    // The saved remote is found by the device name from the intent. A null result
                    // leaves icon null, so the checkNotNull below throws.
                    RemoteModel model = viewModel.repository.localDataSource.database.remoteDao().findByName(nameDevice);
                    this.selectedColor = model != null ? model.getColor() : null;
                    if (model != null) {
                        icon = model.getIcon();
                    }
                    Intrinsics.checkNotNull(icon);
                    // The stored icon is the decimal text of a drawable resource id, which the
                    // switch below maps to a card.
                    this.iconRes = Integer.parseInt(icon);
                    SearchBinding cardBinding = (SearchBinding) this.getBinding();
                    List cards = CollectionsKt.listOf(new NeumorphCardView[]{
                            cardBinding.ncvContainDefault, cardBinding.ncvContainLivingRoom, cardBinding.ncvContainDiningRoom,
                            cardBinding.ncvContainBedRoom, cardBinding.ncvContainOffice});
                    List labels = CollectionsKt.listOf(new TextView[]{
                            cardBinding.tvDefault, cardBinding.tvLivingRoom, cardBinding.tvDiningRoom,
                            cardBinding.tvBedRoom, cardBinding.tvOffice});
                    // Index 0 is the default card. Any iconRes other than the four listed cases,
                    // including the default icon, keeps 0.
                    byte index = 0;
                    // Example: a saved icon equal to R.drawable.ic_office gives index 4, which
                    // selects the office card and the tvOffice label.
                    switch(this.iconRes) {
                        case com.fenrivio.airremote.R.drawable.ic_bedroom:
                            index = 3;
                            break;
                        case com.fenrivio.airremote.R.drawable.ic_dinning_room:
                            index = 2;
                            break;
                        case com.fenrivio.airremote.R.drawable.ic_living_room:
                            index = 1;
                            break;
                        case com.fenrivio.airremote.R.drawable.ic_office:
                            index = 4;
                    }

                    // cards and labels share one order, so the same index picks the matching card
                    // and its text.
                    this.selectedCard = (NeumorphCardView) cards.get(index);
                    ((TextView) labels.get(index)).setTextColor(this.getColor(com.fenrivio.airremote.R.color.white));
                    NeumorphCardView card = this.selectedCard;
                    if (card != null) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so the saved color must be in a format it accepts.
                        card.setBackgroundColor(Color.parseColor(this.selectedColor));
                    }

                    BrandAdapter adapter = (BrandAdapter) this.adapterLazy.getValue();
                    String currentColor = this.selectedColor;
                    // Finds the first adapter color equal to the saved one. With colors red, blue,
                    // green and a saved blue, selectedIndex becomes 1.
                    int size = adapter.colors.size();
                    for (int k = 0; k < size; k++) {
                        if (Intrinsics.areEqual(adapter.colors.get(k).color, currentColor)) {
                            selectedIndex = k;
                            break;
                        }
                    }

                    adapter.selectedPosition = selectedIndex;
                    // A full rebind is needed so the old and new selected swatches both redraw.
                    adapter.notifyDataSetChanged();
                } else {
                    this.position = this.getIntent().getIntExtra("EXTRA_POSITION", 0);
                    this.brandName = this.getIntent().getStringExtra("EXTRA_NAME_BRAND");
                    DeviceViewModel viewModel = this.getViewModel();
                    // String.valueOf turns a missing brand into the text "null" instead of passing
                    // null on.
                    String brand = String.valueOf(this.brandName);
                    int devicePosition = this.position;
                    // The "id" field of the IR data for this brand and position becomes the
                    // default device name.
                    String deviceId = viewModel.repository.dataSource.loadIrJson(this, devicePosition, brand).getString("id");
                    this.deviceName = deviceId;
                    SearchBinding defaultBinding = (SearchBinding) this.getBinding();
                    this.selectedCard = defaultBinding.ncvContainDefault;
                    this.iconRes = com.fenrivio.airremote.R.drawable.ic_dh_default;
                    // colorList must already hold at least one entry here. On an empty list,
                    // get(0) throws IndexOutOfBoundsException.
                    this.selectedColor = ((ColorModel) this.colorList.get(0)).color;
                    NeumorphCardView card = this.selectedCard;
                    if (card != null) {
                        card.setBackgroundColor(Color.parseColor(this.selectedColor));
                    }

                    // Only the default label is whitened here. The other labels keep whatever
                    // color the layout gives them.
                    defaultBinding.tvDefault.setTextColor(this.getColor(com.fenrivio.airremote.R.color.white));
                }
            }

            ((SearchBinding) this.getBinding()).edtDeviceName.setText(this.deviceName);
        } catch (Throwable thrown) {
            // The returned value is never used, because sneakyThrow always throws. Writing throw
            // only satisfies the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void bindListeners() {
        SearchBinding binding = (SearchBinding) this.getBinding();
        // This two-argument EditClickListener differs from the per-card ones built in updateViews,
        // which take an index.
        binding.btnSaveEdit.setOnClickListener(new EditClickListener(binding, this));
        binding.actBtnBackEditRemote.setOnClickListener(new ActionClickListener(this, 1));
        // The 0 passed with the binding selects this listener's behavior for the clear-text image.
        binding.imgDeleteText.setOnClickListener(new DismissClickListener(binding, 0));
    }

    /**
     * Paints every location card with the background color and every label grey. It then paints
     * the chosen card with selectedColor and its label white, so exactly one card stands out.
     * selectedColor must already hold a parseable color string.
     */
    public final void resetColorSelection( NeumorphCardView selectedCard,
                                           TextView selectedText) {
        SearchBinding binding = (SearchBinding) this.getBinding();

            binding.ncvContainDefault.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(),
                    com.fenrivio.airremote.R.color.back_ground));
            binding.ncvContainDiningRoom.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(),
                    com.fenrivio.airremote.R.color.back_ground));
            binding.ncvContainLivingRoom.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(),
                    com.fenrivio.airremote.R.color.back_ground));
            binding.ncvContainBedRoom.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(),
                    com.fenrivio.airremote.R.color.back_ground));
            binding.ncvContainOffice.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(),
                    com.fenrivio.airremote.R.color.back_ground));
            binding.tvDefault.setTextColor(this.getColor(com.fenrivio.airremote.R.color.grey));
            binding.tvLivingRoom.setTextColor(this.getColor(com.fenrivio.airremote.R.color.grey));
            binding.tvDiningRoom.setTextColor(this.getColor(com.fenrivio.airremote.R.color.grey));
            binding.tvBedRoom.setTextColor(this.getColor(com.fenrivio.airremote.R.color.grey));
            binding.tvOffice.setTextColor(this.getColor(com.fenrivio.airremote.R.color.grey));

        selectedCard.setBackgroundColor(Color.parseColor(this.selectedColor));
        selectedText.setTextColor(this.getColor(com.fenrivio.airremote.R.color.white));
    }

    public final DeviceViewModel getViewModel() {
        // The first call triggers the Koin lookup in DeviceViewModelLazy. Later calls return the
        // same instance.
        return (DeviceViewModel) this.viewModelLazy.getValue();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime. The original throwable leaves as
        // is, and the compiler treats it as whatever T the caller infers.
        throw (T) thrown;
    }

   /**
    * Callback handed to BrandAdapter with the position of a chosen swatch. It updates
    * selectedColor and repaints only the card selected at that moment.
    */
   final class ColorPickListener extends Lambda implements Function1 {
       ColorPickListener() {
           super(1);
       }

       @Override
       public Object invoke(Object value) {
           // Kotlin passes the position boxed. It is unboxed here, and Unit is returned as
           // Function1 expects.
           invoke(((Number) value).intValue());
           return Unit.INSTANCE;
       }

       public final void invoke(int position) {
           EditRemoteActivity activity = EditRemoteActivity.this;
           int index = 0;
           // Walks the whole list, but only the entry whose index equals position acts. A position
           // of 1 with red and blue picks blue. A position outside the list changes nothing.
           for (Object item : activity.colorList) {
               if (index == position) {
                   activity.selectedColor = ((ColorModel) activity.colorList.get(index)).color;
                   NeumorphCardView card = activity.selectedCard;
                   if (card != null) {
                       // Only the selected card is repainted here. The other cards and the labels
                       // are left as they are.
                       card.setBackgroundColor(Color.parseColor(activity.selectedColor));
                   }
               }

               ++index;
           }

       }
   }

   final class ColorAdapterFactory extends Lambda<BrandAdapter> implements Function0<BrandAdapter>{

       @Override
       public final BrandAdapter invoke() {
           // colorListener is passed on at this point, so the adapter gets the listener object
           // assigned when the activity was constructed.
           return new BrandAdapter(EditRemoteActivity.this.colorList, EditRemoteActivity.this.colorListener);
       }
       ColorAdapterFactory( )
       {
           super(0);
       }
   }

    public EditRemoteActivity() {
        // With no intent, updateViews leaves this empty name in the text field.
        this.deviceName = "";
        // The model starts with zero and null fields. updateViews keeps the loaded model in a
        // local variable and never assigns it to this field.
        this.remoteModel = new RemoteModel(0, null, null, null,
                null, null, 0, null);
    }


    /**
     * Java initializes this field before the constructor body runs and before adapterLazy is first
     * read, so the adapter never gets a null listener.
     */
    public final ColorPickListener colorListener = new ColorPickListener();
}
