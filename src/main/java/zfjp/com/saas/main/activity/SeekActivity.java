/*
 * Searches campuses (type 1) or coaches (type 2) by name and shows the results in one of two
 * lists. It also keeps the five most recent search terms in preferences as a JSON string array.
 * The spinner sets type; the search button or a history item sends the request. onSuccess picks
 * the list by the type in effect when the reply arrives. A campus row opens DepartmentActivity
 * with that School. A coach's add action, after the login check, requests the coach's IM
 * signature, and that reply goes to TencentUtil.addFriend.
 */
package zfjp.com.saas.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivitySeejLayoutBinding;
import zfjp.com.saas.department.activity.DepartmentActivity;
import zfjp.com.saas.main.adapter.CoachAdapter;
import zfjp.com.saas.main.adapter.SchoolAdapter;
import zfjp.com.saas.main.adapter.SeekLogAdapter;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.util.MaxLengthWatcher;
import zfjp.com.saas.util.TencentUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

/**搜索页面
 *
 */
public class SeekActivity extends BaseActivity<MainPresenter> {

    private ActivitySeejLayoutBinding binding;
    private int type=1;
    private  ArrayList<School> schoolsList;
    private SchoolAdapter schoolAdapter;
    private SeekLogAdapter seekLogAdapter;
    /**
     * Shared with the history adapter, so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<String> logList;
    private CoachAdapter coachAdapter;
    private  ArrayList<Coach> coachList;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivitySeejLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        initDepartmentRecylerView(binding.schoolRecylerView,1);
        initDepartmentRecylerView(binding.driverRecylerView,1);
        binding.headerVeiw.titleText.setText("搜索");
        binding.seekEdit.addTextChangedListener(new MaxLengthWatcher(15,binding.seekEdit));//限制输入长度

        binding.seekEdit.setOnClickListener(this);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Type follows the text of the selected array entry. Only the entry equal to "搜校区"
                // gives 1 and every other entry gives 2, so renaming that entry turns it into a
                // coach search.
                String[] languages = getResources().getStringArray(R.array.languages);
                if(languages[position].equals("搜校区")){
                    type=1;
                }else{
                    type=2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.logGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A history term is searched as is and not written back to history, so the stored
                // order stays the same.
                binding.seekLogLinear.setVisibility(View.GONE);
                String seekKey = logList.get(position);
                binding.seekEdit.setText(seekKey);
                seek(type,seekKey);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.seekText://搜索按钮
                // Trimmed first, so input of only spaces counts as empty and is rejected.
                String seekKey =binding.seekEdit.getText().toString().trim();
                if(seekKey.length()<=0){
                    ToastUtil.showToast(this,"请输入搜索内容");
                    return;
                }
                seek(type,seekKey);
                addSeekLog(seekKey);
                binding.seekLogLinear.setVisibility(View.GONE);
                break;
            case R.id.seekEdit://点击输入框我们显示搜索历史
                // History is reloaded from preferences on each tap, so terms saved since the last
                // time the panel opened appear.
                initSeekLogData();
                initSeekLogView(logList);
                binding.seekLogLinear.setVisibility(View.VISIBLE);
                break;
            case R.id.clearLogText://清除历史记录
                // logList stays null until the search box has been tapped once. Storing "" makes
                // the next addSeekLog start a fresh list.
                if(logList!=null)
                    logList.clear();
                PreferencesUtils.putString(this,AppDataConfig.MAIN_SEEK_LOG,"");
                initSeekLogView(logList);
                break;
        }
    }

    /**直接搜索
     * @param type
     * @param seekKey
     */
    private void seek(int type,String seekKey) {
        // The base field map gets the search type and the term as "name". onSuccess handles the
        // reply under the key "getSreach".
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
        fieldMap.put("type",type);//1:驾校 2：教练
        fieldMap.put("name",seekKey);
        presenter.getSreach(this,fieldMap);
    }

    @Override
    public void onSuccess(String key, String json) {
        super.onSuccess(key, json);
        // The list that shows the reply depends on type when the reply arrives, and only that list
        // is made visible.
        if(key.equals("getSreach")){
            if(type==1){
                binding.schoolRecylerView.setVisibility(View.VISIBLE);
                binding.driverRecylerView.setVisibility(View.GONE);
                setSchoolData(json);
            }else{
                binding.schoolRecylerView.setVisibility(View.GONE);
                binding.driverRecylerView.setVisibility(View.VISIBLE);
                setCoachData(json);
            }
        }else{
            // Other keys are split on commas. For getCoachImSign the second part, or an empty
            // string if there is none, is passed to addFriend along with the JSON.
            String[] split = key.split(",");
            if(split[0].equals("getCoachImSign")){
                TencentUtil.addFriend(this,json,split.length > 1 ? split[1] : "");
            }
        }
    }

    /**绑定搜索校区信息
     * @param json
     */
    private void setSchoolData(String json) {
        // The list is cleared even when the reply has no data, so a null or empty result leaves an
        // empty list, not the previous results.
        ArrayList<School> schools = new Gson().fromJson(JsonUtil.getStringData(json, "data"), new TypeToken<ArrayList<School>>(){}.getType());
        if(schoolsList==null)schoolsList=new ArrayList<>();
        schoolsList.clear();
        if(schools!=null&&schools.size()>0)
            schoolsList.addAll(schools);
        if(schoolAdapter==null){
            schoolAdapter=new SchoolAdapter(this,schoolsList);
            schoolAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(SeekActivity.this, DepartmentActivity.class);
                    // School is passed as an Intent extra, so it must be Serializable or
                    // Parcelable for this overload to compile.
                    intent.putExtra("data",schoolsList.get(position));
                    startActivity(intent);
                }
            });
            binding.schoolRecylerView.setAdapter(schoolAdapter);
        }else{
            schoolAdapter.notifyDataSetChanged();
        }
    }

    /**绑定教练的搜索内容
     * @param json
     */
    private void setCoachData(String json) {

        // Works like setSchoolData. coachList is refilled in place, and the adapter and its two
        // listeners are created only on the first reply.
        ArrayList<Coach> coaches = new Gson().fromJson(JsonUtil.getStringData(json, "data"), new TypeToken<ArrayList<Coach>>(){}.getType());
        if(coachList==null)coachList=new ArrayList<>();
        coachList.clear();
        if(coaches!=null&&coaches.size()>0)
            coachList.addAll(coaches);
        if(coachAdapter==null){
            coachAdapter=new CoachAdapter(this,coachList);
            coachAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    sendPromissory();
                }
            });
            coachAdapter.setAddCochListener(new CoachAdapter.AddCochListener() {
                @Override
                public void addOnClick(View view, int position) {
                    if(!openLogin())return;//验证登录
                    Coach coach = coachList.get(position);//获取教练IM签名后添加好友
                    presenter.getCoachImSign(SeekActivity.this,coach.userInfoId,coach.name);
                }
            });
            binding.driverRecylerView.setAdapter(coachAdapter);
        }else{
            coachAdapter.notifyDataSetChanged();
        }
    }

    /**添加搜索历史
     * @param seekKey
     */
    private void addSeekLog(String seekKey) {
        // Newest terms go first and at most five are kept. With five stored, index 4, the oldest,
        // is removed before the new term goes to index 0, so [e,d,c,b,a] plus f gives [f,e,d,c,b].
        // A repeated term is stored again as a new entry.
        String seekLogStr = PreferencesUtils.getString(this, AppDataConfig.MAIN_SEEK_LOG);
        if(!seekLogStr.equals("")){
            ArrayList<String> seekStrList = new Gson().fromJson(seekLogStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            if(seekStrList.size()<5){//我们只维护5条最新搜索记录
                seekStrList.add(0,seekKey);
            }else{
                seekStrList.remove(4);
                seekStrList.add(0,seekKey);
            }
            PreferencesUtils.putString(SeekActivity.this,AppDataConfig.MAIN_SEEK_LOG,new Gson().toJson(seekStrList));
        }else{
            ArrayList<String> seekStrList =new ArrayList<>();
            seekStrList.add(seekKey);
            PreferencesUtils.putString(SeekActivity.this,AppDataConfig.MAIN_SEEK_LOG,new Gson().toJson(seekStrList));
        }
    }
    private void initSeekLogData(){
        if(logList==null)logList = new ArrayList<>();
        logList.clear();
        String seekLogStr = PreferencesUtils.getString(this, AppDataConfig.MAIN_SEEK_LOG);
        if(!seekLogStr.equals("")){
            ArrayList<String> seekStrList = new Gson().fromJson(seekLogStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            if(seekStrList!=null){
                logList.addAll(seekStrList);
            }
        }
    }
    /**
     * The adapter is built once over the list passed on the first call; later calls only notify
     * it, so callers must keep passing the same logList instance.
     */
    private void initSeekLogView(ArrayList<String> logList) {
        if(seekLogAdapter==null){
            seekLogAdapter=new SeekLogAdapter(this,logList);
            binding.logGridView.setAdapter(seekLogAdapter);
        }else{
            seekLogAdapter.notifyDataSetChanged();
        }

    }
}
