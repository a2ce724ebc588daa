/*
 * Feeds a grid of home tiles. Each position's HomeContentModel fills one inflated cell with a
 * title, a translucent coloured background, an icon looked up by drawable name, its item lines and
 * an optional tip label. Cells are reused through convertView, so every view in a cell is set
 * again for each position.
 */
package com.calvotec.db;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvotec.main.R;
import com.calvotec.model.HomeContentModel;

import java.util.ArrayList;

public class HomeGridAdapter extends BaseAdapter {

	private Context context;
	private ArrayList items;

	public HomeGridAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (null == convertView) {

			convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_home_context, null);
		}

		convertView.setTag(position);
		// The list is raw, so each element must be a HomeContentModel or this cast throws.
		HomeContentModel model = (HomeContentModel) items.get(position);
		FrameLayout frame = (FrameLayout) convertView.findViewById(R.id.item_grid_home_frame);
		TextView title = (TextView) convertView.findViewById(R.id.home_item_title);
		ImageView image = (ImageView) convertView.findViewById(R.id.home_item_image);
		TextView content = (TextView) convertView.findViewById(R.id.home_item_content);//灰色的内容文字
		TextView tip = (TextView)convertView.findViewById(R.id.home_item_tip_text);

		
		
		title.setText(model.getTitle());
		
		// The background must be a string that Color.parseColor accepts, such as #RRGGBB, or this
		// throws. An alpha of 157 out of 255 leaves the tile about 62% opaque.
		frame.setBackgroundColor(Color.parseColor(model.getBackground()));
		frame.getBackground().setAlpha(157);
		
		int resId = context.getResources().getIdentifier(
				context.getPackageName() + ":drawable/" + model.getIcon(), 
				null, 
				null
		);
		
		// getIdentifier returns 0 when no drawable has that name, and the image background is then
		// left as it was.
		if(resId > 0) {
			
			image.setBackgroundResource(resId);
		}
		
		if (model.getItem() != null && model.getItem().size() > 0) {

			content.setVisibility(View.VISIBLE);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < model.getItem().size(); i++) {

				// Lines are joined with a newline except after the last one, so the items a and b
				// show as two lines with no trailing break.
				if (i < model.getItem().size() - 1) {

					sb.append( (String) model.getItem().get(i)   ).append("\n");
				} else {

					sb.append( (String) model.getItem().get(i) );
				}

			}

			content.setText(sb.toString());
		} else {

			content.setVisibility(View.GONE);
		}
		
		// The tip label shows only when the tip is set and is not the string 0.
		if(null != model.getTip() && !(model.getTip().equals("0") )){
			
			tip.setVisibility(View.VISIBLE);
			tip.setText(model.getTip());
		}else{
			
			tip.setVisibility(View.GONE);
		}

		return convertView;
	}
}
