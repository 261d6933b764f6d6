package unnamed;

import com.fenrivio.airremote.acair.data.model.ColorModel;

import java.util.List;

/**
 * The swatches of the colour picker, table `Color`.
 */
public interface ColorDao {

    /** Every stored colour, oldest first. */
    List<ColorModel> getAll();

    void insert(ColorModel color);
}
