/*
 * Collects a complaint and submits it. The user picks a school, then a coach, through pickers
 * started for result, toggles complaint types in a grid, types text and attaches up to three
 * images. initData requests the complaint types and the upload credentials, and onSuccess
 * dispatches each response by its tag. Images flow in order: a slot tap records imageType, the
 * picture result starts openOssFile with the stored credentials, and the "ossService" URL is
 * routed by uploadType through handler into imageUrl1-3. Submitting validates the selections, then
 * sends type ids, JSON content and joined image URLs through editComplaint.
 */
package zfjp.com.saas.complain.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.complain.adapter.ComplainTypeAdapter;
import zfjp.com.saas.complain.base.ComplainType;
import zfjp.com.saas.complain.presenter.ComplainPresenter;
import zfjp.com.saas.databinding.ActivityComplainLayoutBinding;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.reserve.adapter.ReserveAdapter;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.util.MaxLengthWatcher;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

/**
 * 投诉赔付
 */
public class ComplainActivity extends BaseActivity <ComplainPresenter> {
    ActivityComplainLayoutBinding binding;
    private Intent intent;
    /**
     * Request codes tell the school and coach pickers apart in onActivityResult; they must differ
     * from each other and from PictureConfig.CHOOSE_REQUEST used for the picture selector.
     */
    private int SCHOOL_REQUEST_Code = 24;
    private int COACH_REQUEST_Code = 25;
    private School school = null;
    private Coach coach;
    private ArrayList<DataBase> dataList;
    private ReserveAdapter reserveAdapter;
    private ArrayList<ComplainType> typeList = null;
    private ComplainTypeAdapter complainTypeAdapter;
    @Override
    protected ComplainPresenter createPresenter() {
        return new ComplainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityComplainLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("投诉赔付");
        // This is a three-column grid whose vertical scrolling is disabled, so the grid itself
        // never scrolls.
        GridLayoutManager cc = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recylerView.setLayoutManager(cc);
        binding.contextText.addTextChangedListener(new MaxLengthWatcher(100, binding.contextText));
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests are sent together. Their responses can arrive in any order and are told
        // apart by tag in onSuccess.
        presenter.getComplaintType(this);
        presenter.getUpload(this,1);
    }

    @Override
    public void onSuccess(String tag, String result) {
        super.onSuccess(tag, result);
        if (tag.equals("editComplaint")) {
            startActivity(new Intent(this, ComplainLogActivity.class));
            finish();
        } else if (tag.equals("getUpload")) {
            // The upload credentials stay "" until this response arrives. onActivityResult checks
            // them before any upload starts.
            AccessKeyId = JsonUtil.getStringData(result, "AccessKeyId");
            AccessKeySecret = JsonUtil.getStringData(result, "AccessKeySecret");
            SecurityToken = JsonUtil.getStringData(result, "SecurityToken");
            dir = JsonUtil.getStringData(result, "dir");
        } else if (tag.equals("getComplaintType")) {
            Gson gson = new Gson();
            ArrayList<ComplainType> arrayType = gson.fromJson(result, new TypeToken<ArrayList<ComplainType>>() {
            }.getType());
            // Types are appended to the same list, so a repeated getComplaintType response would
            // add each type again.
            if (typeList == null) {
                typeList = new ArrayList<>();
            }
            if (arrayType != null && arrayType.size() > 0) {
                typeList.addAll(arrayType);
            }
            // The adapter is built on the first types response only, and it is backed by typeList
            // itself.
            if (complainTypeAdapter == null) {
                complainTypeAdapter = new ComplainTypeAdapter(this, typeList);
                complainTypeAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap flips the type's is flag. getComplainType later collects the types
                        // whose flag is true, and those are what gets submitted.
                        ComplainType complainType = typeList.get(position);
                        if (complainType.is) {
                            complainType.is = false;
                        } else {
                            complainType.is = true;
                        }
                        // The whole grid is refreshed so that the changed row redraws its selected
                        // state.
                        complainTypeAdapter.notifyDataSetChanged();
                    }
                };
                binding.recylerView.setAdapter(complainTypeAdapter);
            }
        } else if (tag.equals("ossService")) {
            // The uploaded image URL is passed to handler, where uploadType decides which slot it
            // fills.
            Message msg= new Message();
            msg.obj = result;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.schoolNameText:
                startActivityForResult(new Intent(this, SchoolListActivity.class), SCHOOL_REQUEST_Code);
                break;
            case R.id.coachNameText:
                // The coach picker needs the chosen school's id, passed as the "data" extra, so a
                // school must be picked first.
                if (school == null) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                intent = new Intent(this, CoachListActivity.class);
                intent.putExtra("data", school.id);
                startActivityForResult(intent, COACH_REQUEST_Code);
                break;
            case R.id.commitText:
                // The checks run in order: school, then coach, then type or content. The first one
                // that fails shows its toast and stops the submit.
                if (school == null) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                if (coach == null) {
                    ToastUtil.showToast(this, "请选教练");
                    return;
                }
                String content = binding.contextText.getText().toString().trim();
                // Submitting needs at least one selected type or a non-empty trimmed text. Either
                // one alone is enough.
                if (getComplainType(typeList).size() == 0
                        && content.length() <= 0){
                    ToastUtil.showToast(this, "请选投诉类型或填写投诉内容");
                    return;
                }
                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
                fieldMap.put("clientUserId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
                fieldMap.put("coachId", coach.id);
                fieldMap.put("organizationId", school.id);
                // getComplainType is recomputed from the flags on each call. For example, selected
                // ids 3 and 7 give complaintTypeId "3,7".
                fieldMap.put("complaintTypeId", getComplainTypeSlist(getComplainType(typeList)));
                fieldMap.put("content", getContext(content, getComplainType(typeList)));
                fieldMap.put("imgUrl", getImageArray());
                presenter.editComplaint(this, fieldMap);
                break;
            case R.id.imageView1:
                // imageType records the tapped slot. It becomes uploadType only when the picture
                // selector returns a result.
                imageType = 1;
                openPictureSelector(this, 1);
                break;
            case R.id.deteleImage:
                // An empty string marks a free slot, so getImageArray leaves this image out of the
                // submission.
                imageUrl1 = "";
                binding.imageView1.setImageBitmap(null);
                binding.deteleImage.setVisibility(View.GONE);
                break;
            case R.id.imageView2:
                imageType = 2;
                openPictureSelector(this, 1);
                break;
            case R.id.deteleImage2:
                imageUrl2 = "";
                binding.deteleImage2.setVisibility(View.GONE);
                binding.imageView2.setImageBitmap(null);
                break;
            case R.id.imageView3:
                imageType = 3;
                openPictureSelector(this, 1);
                break;
            case R.id.deteleImage3:
                imageUrl3 = "";
                binding.imageView3.setImageBitmap(null);
                binding.deteleImage3.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a JSON object with a "type" key and an optional "context" key. For example, selected
     * names "A" and "B" with text "late" give type "A,B" and context "late". If nothing is
     * selected, type is "". Spaces inside a name also become commas, so "Bad attitude" yields
     * "Bad,attitude". Key order in the output follows HashMap iteration, not insertion.
     */
    private String getContext(String context, ArrayList<ComplainType> typeList) {
        HashMap<String, String> hashMap = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (ComplainType type: typeList) {
            stringBuffer.append(type.name);
            stringBuffer.append(" ");
        }

        hashMap.put("type", stringBuffer.toString().trim().replace(" ", ","));
        if (!context.equals("")) {
            hashMap.put("context", context);
        }
        Gson gson = new Gson();
        return gson.toJson(hashMap);
    }

    private ArrayList<ComplainType> getComplainType(ArrayList<ComplainType> typeList) {
        ArrayList<ComplainType> type = new ArrayList<>();
        // Returns an empty list before the types have loaded, so the submit check still works
        // without a NullPointerException.
        if (typeList == null) {
            return type;
        }
        for (ComplainType complainType: typeList) {
            if (complainType.is) {
                type.add(complainType);
            }
        }
        return type;
    }
    /**
     * Joins the ids with commas by appending spaces, trimming, then replacing. For example, ids 3
     * and 7 give "3 7 " and then "3,7".
     */
    private String getComplainTypeSlist(ArrayList<ComplainType> typeList) {
        if (typeList.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (ComplainType complainType: typeList) {
            stringBuffer.append(complainType.id);
            stringBuffer.append(" ");
        }
        return stringBuffer.toString().trim().replace(" ", ",");
    }
    /**
     * Joins the non-empty slots in slot order, with a comma only between entries. For example, an
     * empty slot 1 with "u2" and "u3" gives "u2,u3", and all slots empty give "".
     */
    private String getImageArray() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!imageUrl1.equals("")) {
            stringBuffer.append(imageUrl1);
        }
        if (!imageUrl2.equals("")) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(imageUrl2);
        }
        if (!imageUrl3.equals("")) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(imageUrl3);
        }
        return stringBuffer.toString();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SCHOOL_REQUEST_Code) {
            // The school and coach pickers must return their selection as a Serializable "data"
            // extra.
            school = (School) data.getSerializableExtra("data");
            binding.schoolNameText.setText(school.name);
        } else if (resultCode == RESULT_OK && requestCode == COACH_REQUEST_Code) {
            coach = (Coach) data.getSerializableExtra("data");
            binding.coachNameText.setText(coach.name);
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // picture selector result
            if (!hasUploadCredentials(AccessKeyId, 1)) {
                return;
            }
            // Only the first selected item is used, and its crop output path is the file that gets
            // uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String filePath = selectList.get(0).getCutPath();
            LogUtil.logDubug(filePath);
            File file = new File(filePath);
            String fileName = file.getName();
            // handler reads uploadType when the URL arrives, not when the upload started. The slot
            // filled is therefore the one set by the most recent picture result.
            uploadType = imageType;
            openOssFile(this, this, AccessKeyId, AccessKeySecret, SecurityToken, dir,
                    fileName, filePath);
        }
    }

    /**
     * The three image slots. "" means empty, and the delete buttons reset a slot to that.
     */
    private String imageUrl1 = "";
    private String imageUrl2 = "";
    private String imageUrl3 = "";
    int imageType = 0;
    int uploadType = 0;
    /**
     * Any uploadType other than 1 or 2, including the initial 0, writes into slot 3.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A no-argument Handler runs on the looper of the thread that created it. Activity
            // fields are initialised on the main thread, so the views can be updated here.
            String imageUrl = (String)msg.obj;
            if (uploadType == 1) {
                imageUrl1 = imageUrl;
                Glide.with(ComplainActivity.this).load(imageUrl1) .into(binding.imageView1);
                binding.deteleImage.setVisibility(View.VISIBLE);
            } else if (uploadType == 2) {
                imageUrl2 = imageUrl;
                Glide.with(ComplainActivity.this).load(imageUrl2) .into(binding.imageView2);
                binding.deteleImage2.setVisibility(View.VISIBLE);
            } else {
                imageUrl3 = imageUrl;
                Glide.with(ComplainActivity.this).load(imageUrl3) .into(binding.imageView3);
                binding.deteleImage3.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * The upload credentials are filled from the getUpload response and passed unchanged to
     * openOssFile.
     */
    private String AccessKeyId = "";
    private String AccessKeySecret = "";
    private String SecurityToken = "";
    private String dir = "";
}
