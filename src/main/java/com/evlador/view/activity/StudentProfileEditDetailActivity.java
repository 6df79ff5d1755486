/*
 * Edits a student's names and photo and the parent's details, then saves them through ApiManager
 * calls whose completion codes drive the screen. On start it reads the student from the launching
 * intent and requests the parent record. When that answer arrives it fills the parent form and
 * then loads the classroom's student list, whose entry at a stored list position supplies every
 * student field the form does not show. The edit button uploads a cropped photo if one is waiting,
 * sends the student update, and creates or updates the parent. Picking a photo runs the permission
 * request, a source chooser, the camera or gallery, an external crop, and a 400x400 copy saved to
 * external storage whose path the upload reads.
 */
package com.evlador.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ParentDetailListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentProfileDataListner;
import com.evlador.model.pojo.CreateParentProfileModel;
import com.evlador.model.pojo.ParentDetailsDataModel;
import com.evlador.model.pojo.ParentUpdateDataModel;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.pojo.StudentUpdateDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callbacks through which the parent list, the class's student list, completion
 * codes and failures come back, plus the permission-result callback that runs before a picture is
 * picked.
 */
public class StudentProfileEditDetailActivity extends AppCompatActivity implements ParentDetailListner, StudentProfileDataListner, ResponseProgressListner, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.save)
    RelativeLayout save;
    /**
     * Its click listener, set in onCreate, runs the whole save: the photo upload, the student
     * update, and the parent create or update.
     */
    @BindView(R.id.edit)
    RelativeLayout edit;
    @BindView(R.id.iv_back)
    RelativeLayout back;
    @BindView(R.id.studentProfileImage)
    ImageView studentProfileImage;
    /**
     * Placeholder shown instead of studentProfileImage when there is no picture; onCreate and both
     * crop branches make exactly one of the two visible.
     */
    @BindView(R.id.imagePro)
    ImageView imagePro;

    /**
     * The three student name fields are prefilled from the intent and are the only student values
     * the save reads from the form.
     */
    @BindView(R.id.firstName)
    RegularEditText etfirstName;
    @BindView(R.id.lastName)
    RegularEditText etlastName;
    @BindView(R.id.middleName)
    RegularEditText etmiddleName;

    /**
     * The parent fields are filled in case 3 of onResponseCompleted when a parent record exists,
     * and are read back on save.
     */
    @BindView(R.id.parentFirstName)
    RegularEditText parentFirstName;
    @BindView(R.id.parentMiddleName)
    RegularEditText parentMiddleName;
    @BindView(R.id.parentLastName)
    RegularEditText parentLastName;
    @BindView(R.id.contact)
    RegularEditText contact;
    @BindView(R.id.street)
    RegularEditText street;
    @BindView(R.id.city)
    RegularEditText city;
    @BindView(R.id.district)
    RegularEditText district;
    @BindView(R.id.state)
    RegularEditText state;
    @BindView(R.id.postalCode)
    RegularEditText postalCode;
    /**
     * Shows the relationship picked from the popup or loaded from the parent record; the save
     * sends relationshipparent, not this view's text.
     */
    @BindView(R.id.relationship)
    MediumFontTextView relationship;
    @BindView(R.id.changePic)
    RelativeLayout changePic;
    @BindView(R.id.profileText)
    MediumFontTextView profileText;
    /**
     * Spinner for the parent and student calls; progressBarimage below covers only the photo
     * upload, and each failure branch hides both.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressBarimage)
    ProgressBar progressBarimage;
    /**
     * Overlay shown while save calls run and hidden again by the completion and failure branches.
     */
    @BindView(R.id.viewPopupSave)
    View viewPopupSave;
    /**
     * Identifies the student in every call and names the stored picture file; it stays 0 if the
     * activity is opened without extras.
     */
    private int studentProfileId = 0;
    /**
     * Taken from the first loaded parent record in case 3 of onResponseCompleted and passed to
     * updateParentDetails; 0 until a parent has loaded.
     */
    private int parentId = 0;
    /**
     * Select which class list getStudentProfilesByClassroom loads, and are also copied into the
     * student update.
     */
    private int courseId = 0;
    private int classroomId = 0;
    /**
     * Read from the intent together with createdTs and updatedTs, but the student update takes
     * these values from the class list entry instead.
     */
    private int updatedBy = 0;
    String phone = "";
    String addressParent = "";
    String firstNameParent = "";
    String middleNameParent = "";
    String lastNameParent = "";
    String relationshipparent = "";
    /**
     * Sent as an argument when fetching parent details and set on a newly created parent; an
     * updated parent keeps its stored preference.
     */
    String contactPreference = "Primary";
    /**
     * Category passed with every photo upload.
     */
    String category = "STUDENT";
    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * URL of the current picture from the intent; null or empty selects the placeholder.
     */
    private String profilePic;

    /**
     * Replaced as a whole by setStudentProfileData; only the entry at position is read on save,
     * and the list is stored in UserInfo as JSON before leaving.
     */
    List<StudentProfilesDataModel> studentProfileslist = new ArrayList<>();
    /**
     * Replaced by setParentDetailData; the readers test for null and empty before taking the first
     * entry, except the saved branch of case 2, where an empty list throws into its catch.
     */
    List<ParentDetailsDataModel> parentDetailslist = new ArrayList<>();
    ArrayList<ParentUpdateDataModel> updateParentList = new ArrayList<>();
    ArrayList<StudentUpdateDataModel> updateStudentList = new ArrayList<>();
    private long createdTs;
    private long updatedTs;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the camera, gallery, camera
     * crop and gallery crop results apart by these four distinct values.
     */
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;
    final int PIC_CROP = 2;
    final int PIC_CROP_GALLERY = 3;
    Uri selectedImage;
    /**
     * Set by the camera crop branch of onActivityResult and cleared at the start of every activity
     * result.
     */
    Bitmap bitmap;
    /**
     * JSON of the class list, built and stored in UserInfo just before the swap screen opens.
     */
    String studentList = "";
    /**
     * Index of the edited student in studentProfileslist, read from UserInfo in onCreate and
     * written back unchanged in case 2; for example, position 3 makes the save copy fields from
     * the fourth entry.
     */
    int position = 0;
    /**
     * Passed on as an extra whose key and value are the same string.
     */
    String studentListUpdate = "studentListUpdate";
    /**
     * Set only in case 8 of onResponseCompleted and never reset; case 2 leaves the screen only
     * when it is true.
     */
    boolean saved = false;
    /**
     * Request code for the storage permission; onRequestPermissionsResult acts only on this code.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;

    @OnClick(R.id.rl_select_media_type)
    public void onSelectMediaType() {
        // Anchored to the relationship view; the menu items come from the menu_selectmediatype
        // resource.
        final PopupMenu popupMenu = new PopupMenu(this, relationship);
        popupMenu.getMenuInflater().inflate(R.menu.menu_selectmediatype, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // A pick here replaces the relationship kept from the loaded parent (case 3).
                relationshipparent = String.valueOf(item.getTitle());
                relationship.setText(relationshipparent);
                return true;
            }
        });
        popupMenu.show();
    }

    @OnClick(R.id.changePic)
    public void onChangePic() {
        // Picture selection starts with the permission step: selectImage runs only once it is
        // granted, or at once before Android 6.0.
        requestPermission();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_profile_detail_activity);
        ButterKnife.bind(this);
        // Keeps the keyboard closed when the screen opens, even though the layout is mostly edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without extras the ids stay 0 and the names stay null, so the requests use student,
        // course and classroom id 0.
        if (getIntent().getExtras() != null) {
            studentProfileId = getIntent().getIntExtra("studentProfileId", 0);
            firstName = getIntent().getStringExtra("firstName");
            lastName = getIntent().getStringExtra("lastName");
            middleName = getIntent().getStringExtra("middleName");
            profilePic = getIntent().getStringExtra("profilePic");
            courseId = getIntent().getIntExtra("courseId", 0);
            classroomId = getIntent().getIntExtra("classroomId", 0);
            createdTs = getIntent().getLongExtra("createdTs", 0);
            updatedTs = getIntent().getLongExtra("updatedTs", 0);
            updatedBy = getIntent().getIntExtra("updatedBy", 0);
            // The list position comes from UserInfo rather than the intent; it indexes
            // studentProfileslist, which only loads after the parent answer.
            position = UserInfo.getStudentListPosition(StudentProfileEditDetailActivity.this);
        }
        // Starts the load chain: the parent answer (code 3 or 6) triggers the class list request,
        // and the student update needs that list to have arrived.
        getParentDetails();
        // A missing or empty picture URL shows the imagePro placeholder. Otherwise Picasso loads
        // the image resized to 200x200.
        if (profilePic == null || profilePic.isEmpty()) {
            studentProfileImage.setVisibility(View.GONE);
            imagePro.setVisibility(View.VISIBLE);
        } else {
            studentProfileImage.setVisibility(View.VISIBLE);
            imagePro.setVisibility(View.GONE);
            Picasso.with(this).load(profilePic).resize(200, 200).into(studentProfileImage);
        }
        etfirstName.setText(firstName);
        etlastName.setText(lastName);
        etmiddleName.setText(middleName);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs first but only starts a call; it does nothing unless storeImageTosdCard set
                // selectedImagePath after the latest activity result.
                uploadPhotoStudent();
                // Every student field except the three names is copied from the edited student's
                // own entry of studentProfileslist (the class list, at the list position this
                // screen was opened with). If that list has not loaded, get() throws and the catch
                // skips the student update, while the parent save below still runs.
                try {
                    StudentUpdateDataModel updateStudent = new StudentUpdateDataModel();
                    updateStudent.setStudentProfileId(studentProfileId);
                    updateStudent.setAadharNbr(studentProfileslist.get(position).getAadharNbr());
                    updateStudent.setSamagraId(studentProfileslist.get(position).getSamagraId());
                    updateStudent.setBiometricId(studentProfileslist.get(position).getBiometricId());
                    updateStudent.setBloodGroup(studentProfileslist.get(position).getBloodGroup());
                    updateStudent.setCaste(studentProfileslist.get(position).getCaste());
                    updateStudent.setSubCaste(studentProfileslist.get(position).getSubCaste());
                    updateStudent.setClassroomId(classroomId);
                    updateStudent.setCourseId(courseId);
                    updateStudent.setDateOfBirth(studentProfileslist.get(position).getDateOfBirth());
                    updateStudent.setPlaceOfBirth(studentProfileslist.get(position).getPlaceOfBirth());
                    updateStudent.setDateOfJoining(studentProfileslist.get(position).getDateOfJoining());
                    updateStudent.setExtraActivities(studentProfileslist.get(position).getExtraActivities());
                    updateStudent.setRemarks(studentProfileslist.get(position).getRemarks());
                    updateStudent.setFirstName(etfirstName.getText().toString());
                    updateStudent.setGender(studentProfileslist.get(position).getGender());
                    updateStudent.setIsActive(studentProfileslist.get(position).getIsActive());
                    updateStudent.setIdentificationMarks(studentProfileslist.get(position).getIdentificationMarks());
                    updateStudent.setLastName(etlastName.getText().toString());
                    updateStudent.setMiddleName(etmiddleName.getText().toString());
                    updateStudent.setNationality(studentProfileslist.get(position).getNationality());
                    updateStudent.setPhotoLocation(studentProfileslist.get(position).getPhotoLocation());
                    updateStudent.setRollNbr(studentProfileslist.get(position).getRollNbr());
                    updateStudent.setAdmissionNumber(studentProfileslist.get(position).getAdmissionNumber());
                    updateStudent.setMotherTongue(studentProfileslist.get(position).getMotherTongue());
                    updateStudent.setReligion(studentProfileslist.get(position).getReligion());
                    updateStudent.setHeight(studentProfileslist.get(position).getHeight());
                    updateStudent.setWeight(studentProfileslist.get(position).getWeight());
                    updateStudent.setParentAnualIncome(studentProfileslist.get(position).getParentAnualIncome());
                    updateStudent.setDropOutReason(studentProfileslist.get(position).getDropOutReason());
                    updateStudent.setDropOutReason(studentProfileslist.get(position).getDropOutReason());
                    updateStudent.setFeeCategory(studentProfileslist.get(position).getFeeCategory());
                    updateStudent.setBusRouteId(studentProfileslist.get(position).getBusRouteId());
                    updateStudent.setIsNewAdmission(studentProfileslist.get(position).getIsNewAdmission());
                    updateStudent.setAdmittedAcademicYear(studentProfileslist.get(position).getAdmittedAcademicYear());
                    updateStudent.setCreatedTs(studentProfileslist.get(position).getCreatedTs());
                    updateStudent.setUpdatedTs(studentProfileslist.get(position).getUpdatedTs());
                    updateStudent.setUpdatedBy(studentProfileslist.get(position).getUpdatedBy());
                    updateStudent.setSchoolCd(studentProfileslist.get(position).getSchoolCd());
                    updateStudent.setRecordStatus(studentProfileslist.get(position).getRecordStatus());
                    updateStudent.setProfileImageURL(studentProfileslist.get(position).getProfileImageURL());
                    updateStudent.setCourseName(studentProfileslist.get(position).getCourseName());
                    updateStudent.setClassroomName(studentProfileslist.get(position).getClassroomName());
                    // These eight fields are sent as empty strings rather than copied from the
                    // list entry.
                    updateStudent.setNamePrefix("");
                    updateStudent.setDeptId("");
                    updateStudent.setPhysicallyChallengedInd("");
                    updateStudent.setReserveCategoryInd("");
                    updateStudent.setEconBackwardInd("");
                    updateStudent.setFeeExempteeInd("");
                    updateStudent.setEnrollmentId("");
                    updateStudent.setAdmissionCategory("");
                    updateStudentProfile(updateStudent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or empty parent list means no parent record exists yet, so one is
                // created. Otherwise the first loaded parent is updated, keeping its id, school
                // code and the fields this screen does not edit.
                if (parentDetailslist == null || parentDetailslist.isEmpty()) {
                    CreateParentProfileModel createParentProfile = new CreateParentProfileModel();
                    // The school code comes from the stored user here, while the update branch
                    // reuses the one on the loaded parent.
                    createParentProfile.setSchoolCd(UserInfo.getschoolCd(StudentProfileEditDetailActivity.this));
                    createParentProfile.setStudentProfileId(studentProfileId);
                    createParentProfile.setFirstName(parentFirstName.getText().toString());
                    createParentProfile.setMiddleName(parentMiddleName.getText().toString());
                    createParentProfile.setLastName(parentLastName.getText().toString());
                    // Still empty unless picked from the popup, since no loaded parent supplied
                    // one.
                    createParentProfile.setRelationship(relationshipparent);
                    createParentProfile.setStreetAddress(street.getText().toString());
                    createParentProfile.setCityNm(city.getText().toString());
                    createParentProfile.setDistrict(district.getText().toString());
                    createParentProfile.setState(state.getText().toString());
                    createParentProfile.setPostalCd(postalCode.getText().toString());
                    createParentProfile.setPhonePrimary(contact.getText().toString());
                    // A new parent always gets the default Primary preference.
                    createParentProfile.setContactPreference(contactPreference);
                    createParentProfile(createParentProfile);
                } else {
                    ParentUpdateDataModel updateParent = new ParentUpdateDataModel();
                    // The model carries the loaded parent's id; updateParentDetails also passes
                    // the parentId field, which case 3 set from this same entry.
                    updateParent.setParentId(parentDetailslist.get(0).getParentId());
                    updateParent.setSchoolCd(parentDetailslist.get(0).getSchoolCd());
                    updateParent.setStudentProfileId(studentProfileId);
                    updateParent.setFirstName(parentFirstName.getText().toString());
                    updateParent.setMiddleName(parentMiddleName.getText().toString());
                    updateParent.setLastName(parentLastName.getText().toString());
                    updateParent.setPhotoLocation(parentDetailslist.get(0).getPhotoLocation());
                    updateParent.setRelationship(relationshipparent);
                    updateParent.setAadharNbr(parentDetailslist.get(0).getAadharNbr());
                    updateParent.setStreetAddress(street.getText().toString());
                    updateParent.setCityNm(city.getText().toString());
                    updateParent.setDistrict(district.getText().toString());
                    updateParent.setState(state.getText().toString());
                    updateParent.setPostalCd(postalCode.getText().toString());
                    updateParent.setContactPreference(parentDetailslist.get(0).getContactPreference());
                    updateParent.setEmailPrimary(parentDetailslist.get(0).getEmailPrimary());
                    updateParent.setEmailSecondary(parentDetailslist.get(0).getEmailSecondary());
                    updateParent.setOccupation(parentDetailslist.get(0).getOccupation());
                    updateParent.setWorkPlace(parentDetailslist.get(0).getWorkPlace());
                    updateParent.setDateOfBirth(parentDetailslist.get(0).getDateOfBirth());
                    // Only the primary phone is editable; the secondary phone, emails, occupation
                    // and date of birth are resent as loaded.
                    updateParent.setPhonePrimary(contact.getText().toString());
                    updateParent.setPhoneSecondary(parentDetailslist.get(0).getPhoneSecondary());
                    updateParent.setIsActive(parentDetailslist.get(0).getIsActive());
                    updateParent.setCreatedTs(parentDetailslist.get(0).getCreatedTs());
                    updateParent.setUpdatedTs(parentDetailslist.get(0).getUpdatedTs());
                    updateParent.setUpdatedBy(parentDetailslist.get(0).getUpdatedBy());
                    updateParent.setRecordStatus(parentDetailslist.get(0).getRecordStatus());
                    updateParentDetails(updateParent);
                }
            }
        });
    }

    /**
     * Shows the spinner, which the completion and failure branches hide. The activity is passed as
     * the context and in both trailing argument slots.
     */
    public void getParentDetails() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getParentDetails(this, UserInfo.getschoolCd(this), studentProfileId,
                contactPreference, this, this);
    }

    /**
     * Passes the field parentId, so it relies on case 3 having loaded the parent first.
     */
    public void updateParentDetails(ParentUpdateDataModel updateParent) {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.updateParentDetails(this, UserInfo.getschoolCd(this),
                studentProfileId, parentId, updateParent, this);
    }

    public void updateStudentProfile(StudentUpdateDataModel updateStudent) {
        viewPopupSave.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.updateStudentProfile(this, UserInfo.getschoolCd(this),
                studentProfileId, updateStudent, this);
    }

    public void createParentProfile(CreateParentProfileModel createParentProfile) {
        progressBar.setVisibility(View.VISIBLE);
        viewPopupSave.setVisibility(View.VISIBLE);
        ApiManager.createParentProfile(this, UserInfo.getschoolCd(this),
                studentProfileId, createParentProfile, this);
    }

    /**
     * Called from case 3 or 6 after the parent answer, with the course and classroom from the
     * intent; no spinner is shown for it.
     */
    private void getStudentProfilesByClassroom() {
        ApiManager.getStudentProfilesByClassroom(this, UserInfo.getschoolCd(this),
                courseId, classroomId, this, this);
    }

    /**
     * selectedImagePath is non-null only after a stored crop, because onActivityResult clears it
     * first; the student id is sent as a string, so id 42 goes out as "42".
     */
    public void uploadPhotoStudent() {
        if (selectedImagePath != null) {
            progressBarimage.setVisibility(View.VISIBLE);
            viewPopupSave.setVisibility(View.VISIBLE);
            ApiManager.uploadPhotoStudent(this, UserInfo.getschoolCd(this),
                    category, selectedImagePath, String.valueOf(studentProfileId), this);
        }
    }

    /**
     * Creating a chooser dialog when the change picture button is clicked
     */
    private void selectImage() {

        // Gallery is the positive button and Camera the negative one; each starts an activity
        // whose result returns to onActivityResult under its own request code.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Upload Pictures Option");
        builder.setMessage("How do you want to set your picture?");

        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                StrictMode
                        .setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, GALLERY_PICTURE);
            }
        });

        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                StrictMode
                        .setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes its picture to temp.jpg at the root of external storage; the
                // camera branch of onActivityResult then finds it there by name.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));

                startActivityForResult(cameraIntent, CAMERA_REQUEST);

            }
        });

        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, matching the single permission requested; a denial
        // does nothing, so no chooser appears.
        switch (requestCode) {
            case REQUEST_WRITE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
                break;
        }
    }

    private void requestPermission() {
        // From Android 6.0 storage access is asked for at run time and the chooser waits for the
        // callback; on older versions it opens at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_PERMISSION);
        } else {
            selectImage();
        }
    }
    /**
     * Shared between steps: the camera branch points it at temp.jpg and performCropGallery at
     * temporary_holder1.jpg, and the camera crop result decodes whichever file it last named.
     */
    File tempFile;
    /**
     * Path of the stored, cropped picture, read by uploadPhotoStudent.
     */
    String selectedImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing both first means any result, even a cancelled crop, drops a picture stored
        // earlier until a later crop stores a new one.
        bitmap = null;
        selectedImagePath = null;
        if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST) {
            // Starts as the storage root directory and is replaced only if a file named temp.jpg
            // is found there.
            tempFile = new File(Environment.getExternalStorageDirectory()
                    .toString());
            for (File temp : tempFile.listFiles()) {
                if (temp.getName().equals("temp.jpg")) {
                    tempFile = temp;
                    performCrop(Uri.fromFile(tempFile.getAbsoluteFile()));
                    break;
                }
            }

            // If no temp.jpg was found, tempFile is still the directory, so this reports the
            // failure; when it was found, the crop has already been started above.
            if (!tempFile.isFile()) {
                Toast.makeText(getBaseContext(), "Error while capturing image", Toast.LENGTH_LONG).show();
                return;
            }

        } else if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                Uri selectedMediaUri = data.getData();
                // Content URIs are resolved to a file path through the DATA column; any other
                // scheme goes to the crop unchanged.
                if (selectedMediaUri.toString().startsWith("content://")) {
                    Log.d("", "URI = " + selectedMediaUri);
                    String myFilePath = null;
                    if (selectedMediaUri != null && "content".equals(selectedMediaUri.getScheme())) {
                        Cursor cursor = this.getContentResolver().query(
                                selectedMediaUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                        cursor.moveToFirst();
                        myFilePath = cursor.getString(0);
                        cursor.close();

                    } else {
                        myFilePath = selectedMediaUri.getPath();
                    }
                    // With no path from the first query, a second lookup is tried; failing that,
                    // the picture is decoded from the stream and inserted into the media store so
                    // the crop gets a URI it can open.
                    if (myFilePath == null && selectedMediaUri != null) {

                        String path = getRealPathFromURI(selectedMediaUri);
                        if (path != null) {
                            File file = new File(path);
                            Uri uri = Uri.fromFile(file);
                            performCropGallery(uri, PIC_CROP_GALLERY);
                        } else {
                            InputStream inputStream = null;
                            try {
                                inputStream = getContentResolver().openInputStream(selectedMediaUri);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            // insertImage returns the new entry's URI as a string, which is parsed
                            // back before cropping.
                            String insertedImageUri = MediaStore.Images.Media.insertImage(getContentResolver(),
                                    bmp, "Title", null);
                            Uri uri = Uri.parse(insertedImageUri);
                            performCropGallery(uri, PIC_CROP_GALLERY);
                        }

                    } else {
                        File file = new File(myFilePath);
                        Uri uri = Uri.fromFile(file);

                        performCropGallery(uri, PIC_CROP_GALLERY);
                    }
                } else {
                    performCropGallery(selectedMediaUri, PIC_CROP_GALLERY);
                }
            } else {
                // A successful gallery result without data is treated as a cancel.
                Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == RESULT_OK && requestCode == PIC_CROP) {
            try {
                // The crop wrote its output over temp.jpg, which tempFile still names, so that
                // file now holds the cropped picture.
                bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
                // Scaling to 400x400 comes before rotation, so the rotated result is also 400x400
                // and any other aspect ratio is squeezed to a square.
                bitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, true);
                int orientation = 0;
                try {
                    ExifInterface ei = new ExifInterface(tempFile.getAbsolutePath());
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int degrees = 0;

                // Example: an EXIF ROTATE_90 tag gives degrees 90 and the bitmap is turned a
                // quarter turn clockwise; flipped or unknown orientations fall through with
                // degrees 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                        degrees = 0;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // Writing the file sets selectedImagePath, which the next save uploads.
                storeImageTosdCard(bitmap);
                studentProfileImage.setVisibility(View.VISIBLE);
                imagePro.setVisibility(View.GONE);
                studentProfileImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PIC_CROP_GALLERY) {
            try {
                String path = Environment.getExternalStorageDirectory() + "/temporary_holder1.jpg";
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // This local bitmap shadows the field, so the field stays null after a gallery
                // crop.
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                // Scaled without filtering, unlike the camera branch.
                bitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, false);
                imagePro.setVisibility(View.GONE);
                studentProfileImage.setVisibility(View.VISIBLE);
                studentProfileImage.setImageBitmap(bitmap);
                storeImageTosdCard(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Asks an external crop activity for a square 1024x1024 crop written back over the same URI,
     * so the PIC_CROP branch finds the result in tempFile.
     */
    private void performCrop(Uri picUri) {

        try {
            // Grants the camera app read and write access to the URI before the intent goes out.
            grantUriPermission("com.android.camera", picUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(picUri, "image/*");
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // set cropIntent crop
            cropIntent.putExtra("crop", "true");
            // indicate aspect of desired crop
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            // indicate output X and Y
            cropIntent.putExtra("outputX", 1024);
            cropIntent.putExtra("outputY", 1024);
            cropIntent.putExtra("outputFormat", "JPEG");
            cropIntent.putExtra("noFaceDetection", true);
            cropIntent.putExtra("return-data", true);
            // The output extra names the input URI, so the crop replaces temp.jpg in place.
            cropIntent.putExtra("output", picUri);
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, PIC_CROP);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // display an error message
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * picCrop becomes the request code; both callers pass PIC_CROP_GALLERY.
     */
    private void performCropGallery(Uri picUri, int picCrop) {
        try {
            try {
                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.setDataAndType(picUri, "image/*");
                cropIntent.putExtra("crop", "true");
                // An aspect of 2:2 is the same square ratio as 1:1.
                cropIntent.putExtra("aspectX", 2);
                cropIntent.putExtra("aspectY", 2);
                cropIntent.putExtra("outputX", 1024);
                cropIntent.putExtra("outputY", 1024);
                // Deleting and recreating the holder leaves an empty file for the crop to fill, so
                // output from an earlier crop is not decoded again.
                File f = new File(Environment.getExternalStorageDirectory(), "/temporary_holder1.jpg");
                f.delete();
                tempFile = new File(Environment.getExternalStorageDirectory(), "/temporary_holder1.jpg");
                try {
                    tempFile.createNewFile();
                } catch (IOException e) {
                    Log.e("io", e.getMessage());
                }
                cropIntent.putExtra("output", Uri.fromFile(tempFile));
                startActivityForResult(cropIntent, picCrop);
            } catch (ActivityNotFoundException anfe) {
                // Rethrown so the outer catch shows the toast; any other error is only logged.
                throw anfe;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Reads the DATA column of the first row; managedQuery ties the cursor to this activity's
     * lifecycle.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);

    }

    /**
     * Saves the bitmap as PNG data in a file named akshar<studentProfileId>.jpg under the akshar
     * folder of external storage, replacing any earlier one; student 42 gives akshar42.jpg. Only a
     * complete write sets selectedImagePath, so after a failure it returns the null that
     * onActivityResult set.
     */
    private String storeImageTosdCard(Bitmap bm) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/akshar/");
            // The mkdirs result is not checked; it returns false when the folder already exists.
            file.mkdirs();
            String fileName = "akshar" + studentProfileId + ".jpg";
            File mypath = new File(file, fileName);
            if (mypath.exists()) {
                mypath.delete();
                mypath.createNewFile();
            } else {
                mypath.createNewFile();
            }
            try {
                FileOutputStream fos = new FileOutputStream(mypath);
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // Length in whole kilobytes for the log, so 153600 bytes prints 150.
                int size = Integer.parseInt(String.valueOf(mypath.length() / 1024));
                System.out.println("size ===>>> " + size);
                System.out.println("file.length() ===>>> " + mypath.length());
                selectedImagePath = mypath.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedImagePath;
    }

    /**
     * Touches that no child view consumes close the keyboard, and returning true claims every such
     * touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hide Soft Keyboard
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Nothing changes while a call runs; the methods that start calls show the spinners
     * themselves.
     */
    @Override
    public void onResponseInProgress() {
    }

    /**
     * Completion codes arrive as Integers, and any other data is ignored. Code 1 only clears the
     * image spinner. Code 3 fills the parent form (code 6, no parent, leaves it empty) and then
     * refreshes the class list. Code 8 sets saved and reloads the parent details, so a
     * parent just created is in the list. Code 2 leaves the screen only once saved is set.
     */
    @Override
    public void onResponseCompleted(Object data) {
        if (data instanceof Integer) {
            switch ((int) data) {
                case 1:
                    progressBarimage.setVisibility(View.GONE);
                    viewPopupSave.setVisibility(View.GONE);
                    break;
                case 2:
                    progressBar.setVisibility(View.GONE);
                    viewPopupSave.setVisibility(View.GONE);
                    // saved stays false until case 8 runs, so before that this branch only
                    // hides the spinner and the screen stays open.
                    if (saved) {
                        try {
                            // The student names passed on are the ones the screen was opened with,
                            // not the edited text, while the parent fields are refilled from the
                            // freshly loaded record.
                            Intent intent = new Intent(this, StudentProfileSwapActivity.class);
                            intent.putExtra("firstName", firstName);
                            intent.putExtra("lastName", lastName);
                            intent.putExtra("parentFirstName", parentDetailslist.get(0).getFirstName());
                            intent.putExtra("studentListUpdate", studentListUpdate);
                            parentMiddleName.setText(parentDetailslist.get(0).getMiddleName());
                            parentLastName.setText(parentDetailslist.get(0).getLastName());
                            relationship.setText(parentDetailslist.get(0).getRelationship());
                            contact.setText(parentDetailslist.get(0).getPhonePrimary());
                            street.setText(parentDetailslist.get(0).getStreetAddress());
                            city.setText(parentDetailslist.get(0).getCityNm());
                            district.setText(parentDetailslist.get(0).getDistrict());
                            state.setText(parentDetailslist.get(0).getState());
                            postalCode.setText(parentDetailslist.get(0).getPostalCd());
                            // The class list is stored in UserInfo as JSON together with the
                            // unchanged position.
                            Type listType = new TypeToken<List<StudentUpdateDataModel>>() {
                            }.getType();
                            studentList = new Gson().toJson(studentProfileslist, listType);
                            UserInfo.setStudentList(StudentProfileEditDetailActivity.this, studentList);
                            UserInfo.setStudentListPosition(StudentProfileEditDetailActivity.this, position);
                            startActivity(intent);
                            // Finishing removes this screen, so back from the swap screen does not
                            // return here.
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 6:
                case 3:
                    progressBar.setVisibility(View.GONE);
                    viewPopupSave.setVisibility(View.GONE);
                    // Code 6 (a 204), a null or an empty list mean no parent profile, and this is
                    // recorded in UserInfo; with the list still empty the save creates one. Otherwise
                    // the form is filled from the first entry, keeping its parentId and relationship
                    // for later updates.
                    if (parentDetailslist == null || parentDetailslist.isEmpty()) {
                        UserInfo.setCreateParentProfile(this, true);
                    } else {
                        parentFirstName.setText(parentDetailslist.get(0).getFirstName());
                        parentMiddleName.setText(parentDetailslist.get(0).getMiddleName());
                        parentLastName.setText(parentDetailslist.get(0).getLastName());
                        relationship.setText(parentDetailslist.get(0).getRelationship());
                        relationshipparent = parentDetailslist.get(0).getRelationship();
                        contact.setText(parentDetailslist.get(0).getPhonePrimary());
                        street.setText(parentDetailslist.get(0).getStreetAddress());
                        city.setText(parentDetailslist.get(0).getCityNm());
                        district.setText(parentDetailslist.get(0).getDistrict());
                        state.setText(parentDetailslist.get(0).getState());
                        postalCode.setText(parentDetailslist.get(0).getPostalCd());
                        parentId = parentDetailslist.get(0).getParentId();
                    }
                    // Requested even when no parent exists, so the student save can find its list
                    // entry.
                    getStudentProfilesByClassroom();
                    break;
                case 8:
                    progressBar.setVisibility(View.GONE);
                    viewPopupSave.setVisibility(View.GONE);
                    saved = true;
                    getParentDetails();
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Each listed failure hides both spinners and the overlay; only NO_INTERNET also shows a
        // message.
        switch (failureCode) {
            case RESPONSE_NULL:
                progressBarimage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                viewPopupSave.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBarimage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                viewPopupSave.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                progressBarimage.setVisibility(View.GONE);
                viewPopupSave.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                progressBarimage.setVisibility(View.GONE);
                viewPopupSave.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the list with whatever arrives, including null; the form is filled later by the
     * completion code, not here.
     */
    @Override
    public void setParentDetailData(List<ParentDetailsDataModel> parentDetailslist) {
        this.parentDetailslist = parentDetailslist;
    }

    @Override
    public void setStudentProfileData(List<StudentProfilesDataModel> studentProfileslist) {
        // The list is replaced as a whole. The edit click copies the unedited student fields from
        // the entry at this screen's list position.
        this.studentProfileslist = studentProfileslist;

    }
}
