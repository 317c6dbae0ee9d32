/*
 * Shows service plans in a RecyclerView, one two-line row per plan with its name above its price.
 * The RecyclerView calls onCreateViewHolder to inflate a row, onBindViewHolder to fill it from the
 * plan at that position, and getItemCount to size the list. The list given to the constructor is
 * kept by reference and read on every bind.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.Menu_BuyUnlimited.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model.Model_Unlimited_Services_Data;

import java.util.List;

public class Wash_Book_Unlimited_Adapter extends RecyclerView.Adapter<Wash_Book_Unlimited_Adapter.MyViewHolder> {

    private Context context;
    private List<Model_Unlimited_Services_Data> washes;

    public Wash_Book_Unlimited_Adapter(Context context, List<Model_Unlimited_Services_Data> washes) {
        this.context = context;
        this.washes = washes;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView price;

        MyViewHolder(View view) {
            super(view);
            // text1 and text2 are the ids of the two TextViews in
            // android.R.layout.simple_list_item_2, the layout that onCreateViewHolder inflates.
            name = view.findViewById(android.R.id.text1);
            price = view.findViewById(android.R.id.text2);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still gives the row layout params that fit it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(washes.get(position).getName());
        holder.price.setText(washes.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return washes == null ? 0 : washes.size();
    }
}
