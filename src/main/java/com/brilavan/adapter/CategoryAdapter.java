/*
 * Binds each CategoryModel to a reused R.layout.row view, showing its icon, name and favourite
 * icon. Favourite taps go through the static MainActivity.favoriHelper, shared with the rest of
 * the app, then re-run the favourites fragment's setup with a null bundle. Row taps open the
 * model's URL with an ACTION_VIEW intent.
 */
package com.brilavan.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.australiannewspapers.MainActivity;
import com.brilavan.australiannewspapers.R;
import com.brilavan.model.CategoryModel;

import java.util.List;

/**
 * The rows of both pages: tapping a row opens its paper, tapping its favourite icon stores or
 * removes it and rebuilds the favourites page.
 */
public class CategoryAdapter extends ArrayAdapter<CategoryModel> {

	public CategoryAdapter(Context context, List<CategoryModel> categoryList) {
		super(context, R.layout.row, categoryList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when the list has no recycled view to reuse; attachToRoot is false
			// because the list attaches the row itself.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
		}
		// Final so both listeners capture this position's model; they are set again on every bind,
		// so a recycled view never acts on the row it showed before.
		final CategoryModel model = getItem(position);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(model.getIcon());
		((TextView) convertView.findViewById(R.id.name)).setText(model.getName());
		ImageView favori = convertView.findViewById(R.id.favori);
		favori.setImageResource(model.getFavoriIcon());
		favori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.favoriHelper.toggleFavori(model);
				// The favourites fragment is only rebuilt when it exists.
				if (MainActivity.fragmentFavoriObj != null) {
					MainActivity.fragmentFavoriObj.onActivityCreated(null);
				}
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
			}
		});
		return convertView;
	}
}
