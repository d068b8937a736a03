/*
 * Builds a grid as the whole content view, fitting as many 220-pixel columns as the width allows,
 * with cells supplied by ImageAdapter.
 */
package ixvelia.leo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setColumnWidth(220);
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setAdapter(new ImageAdapter(this));
        setContentView(gridView);
    }
}
